/*
 * Pause screen that lays out four image buttons around the display centre, draws a centred pause
 * title over the background sprite, and turns button releases into Engine events for menu, new
 * game and resume. The sound button toggles music through Engine and swaps its image to follow
 * Engine.musicMuted. initResources must run before any button callback or refreshResources,
 * because those use the buttons it creates.
 */
package com.torvelia.kawaii.views;

import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.main.Activity;
import com.torvelia.kawaii.content.Res;
import com.torvelia.kawaii.engine.Engine;

import javax.microedition.lcdui.Graphics;

public class PauseView extends Activity implements ActivityInterface {
	
    private NewButton btnNewGame;
    private NewButton btnMenu;
    private NewButton btnResume;
    private NewButton btnSounds;
	
	public PauseView(int width, int height) {
		super(width, height);
	}
	
	public void buttonIsPressed(int id) {}

	public void buttonIsReleased(int id) {
		if(btnMenu.getID() == id){
    	  Engine.getInstance().handleEvent(Engine.EVENT_SHOW_MENU);
        }
		if(btnNewGame.getID() == id){
			Engine.getInstance().handleEvent(Engine.EVENT_START_NEW_GAME);
	    }
		if(btnResume.getID() == id){
			Engine.getInstance().handleEvent(Engine.EVENT_RESUME_GAME);
        }
		if(btnSounds.getID() == id){
			// Engine.musicMuted is read after the toggle, so the image shows the new state: muted
			// shows the unmute image.
			Engine.switchMusic();
			if(Engine.musicMuted)
				btnSounds.setImage(Res.IMG_BTN_UNMUTE, 40, 40);
			else
				btnSounds.setImage(Res.IMG_BTN_MUTE, 40, 40);
		}
	}
	
	public void returnState(int requestCode, int resultCode) {}

	public void initResources() {
		// When a banner is shown, the sound button moves 40 pixels right, to x = 42 instead of 2.
		int bannerH = 0;
		if(Engine.getInstance().isShowBanner())
			bannerH = 40;
		int x = Engine.displayWidth / 2;
		int y = Engine.displayHeight / 2;

		btnMenu = NewButton.createButtonWithImage(this, Res.IMG_BTN_MENU);
		// The three buttons share one row 20 pixels above centre, 70 pixels apart; on a 240x320
		// display they land at x = 30, 100 and 170, with y = 140.
		btnMenu.setPosition(x - 90, y - 20);

		btnNewGame = NewButton.createButtonWithImage(this, Res.IMG_BTN_REPLAY);
		btnNewGame.setPosition(x - 20, y - 20);

		btnResume = NewButton.createButtonWithImage(this, Res.IMG_BTN_BACK);
		btnResume.setPosition(x + 50, y - 20);

		// Starts with the unmute image whatever the music state; refreshResources sets the image
		// that matches Engine.musicMuted.
		btnSounds = NewButton.createButtonWithImage(this, Res.IMG_BTN_UNMUTE);
		btnSounds.setPosition(2 + bannerH, 2);
		
		append(Res.sprBackground);
	}

	public void paint(Graphics g, int x, int y){
		super.paint(g, x, y);
		
		g.setFont(Res.BIG_BOLD_FONT);
		g.setColor(0, 0, 0);
		// The TOP | HCENTER anchor centres the title on x and puts its top edge 10 pixels below
		// the top of the screen.
		g.drawString(Res.PAUSE_STR, Engine.displayWidth / 2, 10, 
				Graphics.TOP | Graphics.HCENTER);
	}

	public void buttonIsDragged(int id, int x, int y) {
	}

	public void refreshResources() {
		// Show the sound button matching the current music state
		if(Engine.musicMuted)
			btnSounds.setImage(Res.IMG_BTN_UNMUTE, 40, 40);
		else
			btnSounds.setImage(Res.IMG_BTN_MUTE, 40, 40);		
	}
}
