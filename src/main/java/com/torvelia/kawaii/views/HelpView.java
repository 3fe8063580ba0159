/*
 * Shows the help text in a text area with a back button. initResources builds both controls, so it
 * must run before paint or pointer events, which read textArea.
 */
package com.torvelia.kawaii.views;

import com.am.activity.components.NewButton;
import com.am.activity.components.TextArea;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.main.Activity;
import com.torvelia.kawaii.content.Res;
import com.torvelia.kawaii.engine.Engine;

import javax.microedition.lcdui.Graphics;

public class HelpView extends
		Activity implements
		ActivityInterface {

	private NewButton btnBack;
private TextArea textArea;
	
	private int margin = 2;
    

	public HelpView(int w, int h) {
		super(w, h);
	}

	public void paint(Graphics g, int w, int h) {
		super.paint(g, w, h);
		// The text color is set on every frame, just before the text is painted over the base
		// activity's drawing.
		textArea.setTextColor(Res.COLOR_BLACK);
		textArea.paint(g);
	}
	/**
	 * Touch events reach the text area before the base activity. Both handlers return false
	 * whatever happens.
	 */
	public boolean pointerPressed(int x, int y){
		textArea.pointerPressed(x, y);
		super.pointerPressed(x, y);
		return false;
	}
	public boolean pointerDragged(int x, int y){
		textArea.pointerDragged(x, y);
		super.pointerDragged(x, y);
		return false;
	}
	
	public void buttonIsPressed(int id) {
		
	}

	/**
	 * Passes EVENT_SHOW_MENU to the Engine.
	 */
	public void buttonIsReleased(int id) {
		if (btnBack.getID() == id) {
			Engine.getInstance().handleEvent(Engine.EVENT_SHOW_MENU);
		}
		
	}

	public void returnState(int id, int ret_code) {
		
	}

	public void initResources() {
		int bannH = 0;
		if (Engine.getInstance().isShowBanner())
			bannH = 40;
		System.out.println("point 600");
		btnBack = NewButton.createButtonWithImage(this,
				Res.IMG_BTN_BACK);

		btnBack.setPosition(activityWidth - btnBack.getWidth() - margin, margin);
		// bannH (40 with a banner, else 0) is subtracted from one size argument and added to one
		// position argument, so the area narrows and shifts together.
		textArea = TextArea.CreateMultiLineText(this, Res.HELP_STR, activityWidth - bannH - 45, 220, bannH + 5, 5);
		append(Res.sprBackground);
		
	}

	public void buttonIsDragged(int x, int y, int id) {
		
	}

	public void refreshResources() {
		
	}

	
}
