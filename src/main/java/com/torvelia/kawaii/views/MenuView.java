/*
 * Main menu screen: start, help, about and exit buttons forward to the engine, and a sound button
 * toggles music and swaps its own icon. initResources creates the buttons before calling
 * initPosOfElements, because the positions are computed from button widths and heights. The sound
 * icon is chosen from Engine.musicMuted both in refreshResources and in the toggle handler.
 */
package com.torvelia.kawaii.views;

import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.main.Activity;
import com.torvelia.kawaii.content.Res;
import com.torvelia.kawaii.engine.Engine;

import javax.microedition.lcdui.Graphics;

public class MenuView extends
		Activity implements
		ActivityInterface {

	/**
	 * btnSounds has no stored coordinates. It is placed directly at the top-left margin, shifted
	 * right by the banner height.
	 */
	private NewButton btnStart,  btnHelp, btnAbout, btnExit, btnSounds;
	private int btnStartX, btnStartY;
	private int btnHelpX, btnHelpY;
	private int btnAboutX, btnAboutY;
	private int btnExitX, btnExitY;
	private int margin = 2;
    

	public MenuView(int w, int h) {
		super(w, h);
	}

	public void paint(Graphics g, int w, int h) {
		super.paint(g, w, h);
		// Start's label is printed after super.paint, so it appears over what the base activity
		// drew.
		btnStart.printText(g);
	}

	public void buttonIsPressed(int id) {

	}

	public void buttonIsReleased(int id) {
		if (btnStart.getID() == id) {
			Engine.getInstance().handleEvent(Engine.EVENT_START_NEW_GAME);
		}
		if (btnHelp.getID() == id) {
			Engine.getInstance().handleEvent(Engine.EVENT_SHOW_HELP);
		}

		if (btnAbout.getID() == id) {
			Engine.getInstance().handleEvent(Engine.EVENT_SHOW_ABOUT);
		}
		if (btnExit.getID() == id) {
			Engine.getInstance().exitApp();
		}
		if(btnSounds.getID() == id){
			// Read musicMuted after switching, so the icon shows the new state.
			Engine.switchMusic();
			if(Engine.musicMuted == true)
				btnSounds.setImage(Res.IMG_BTN_UNMUTE, 40, 40);
			else
				btnSounds.setImage(Res.IMG_BTN_MUTE, 40, 40);
		}
		
	}


	public void returnState(int id, int ret_code) {
		
	}

	public void initResources() {
		int bannH = 0;
		if (Engine.getInstance().isShowBanner())
			bannH = 40;
		btnStart = NewButton.createButtonWithImage(this,
				Res.IMG_BTN_START);
		btnHelp = NewButton.createButtonWithImage(this,
				Res.IMG_BTN_HELP);
		btnAbout = NewButton.createButtonWithImage(this,
				Res.IMG_BTN_ABOUT);
		btnExit = NewButton.createButtonWithImage(this,
				Res.IMG_BTN_EXIT);
		// The button starts with the mute image. refreshResources corrects it from
		// Engine.musicMuted.
		btnSounds = NewButton.createButtonWithImage(this,
				Res.IMG_BTN_MUTE);
		
		initPosOfElements();
		
		btnStart.setPosition(btnStartX, btnStartY);
		btnHelp.setPosition(btnHelpX, btnHelpY);
		btnAbout.setPosition(btnAboutX, btnAboutY);
		btnExit.setPosition(btnExitX, btnExitY);
		btnSounds.setPosition(margin + bannH, margin);
		append(Res.sprBackground_menu);
	}

	/**
	 * Start is centred horizontally, 10 pixels above the bottom. Help and about sit 60 pixels
	 * above the bottom at fixed offsets left and right of centre, and exit is at the top-right
	 * margin. Example: activityWidth 240 puts help at x 30 and about at x 170.
	 */
	private void initPosOfElements() {
		btnStartX = activityWidth/2 - btnStart.getWidth()/2;
		btnStartY = activityHeight - btnStart.getHeight() - 10;

		btnHelpX = activityWidth/2 - 90;
		btnHelpY = activityHeight - 60;

		btnAboutX = activityWidth/2 + 50;
		btnAboutY = activityHeight - 60;

		btnExitX = activityWidth - btnExit.getWidth() - margin;
		btnExitY = margin;
	}



	public void buttonIsDragged(int x, int y, int id) {
		
	}

	/**
	 * Chooses the sound icon from the current mute state: the unmute image while muted, the mute
	 * image otherwise.
	 */
	public void refreshResources() {
		if(Engine.musicMuted == true)
			btnSounds.setImage(Res.IMG_BTN_UNMUTE, 40, 40);
		else
			btnSounds.setImage(Res.IMG_BTN_MUTE, 40, 40);
	}
}
