/*
 * Runs the dress-up screen: a base figure image with clothing layers drawn over it, a column of
 * category buttons, five item slots, up/down paging and a reset button. All selection state lives
 * in public static fields (type, scroll, the num_ indices and start_ flags), so it persists across
 * GameView instances. buttonIsReleased changes that state and calls refreshResources to swap the
 * slot images for the current category and page. paint reads the same fields on each frame to
 * decide which layers to draw. Category codes as used here: 0 skirt, 1 hair, 2 coat, 3 shoes, 4
 * pants, 5 dress, 6 kost.
 */
package com.torvelia.kawaii.views;

import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.main.Activity;
import com.torvelia.kawaii.content.Res;
import com.torvelia.kawaii.engine.Engine;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameView extends
		Activity implements
		ActivityInterface {
	private NewButton btnPause;
	private NewButton btn0, btn1, btn2, btn3, btn4, btn5, btn6   ;
	private NewButton btn7, btn8, btn9, btn10, btn11, btn12   ;
	private NewButton up, down;
	private int btnPauseX, btnPauseY;
	/**
	 * Selected category, 0 to 6. It picks both the slot images in refreshResources and which
	 * branch the item slots btn7 to btn11 take.
	 */
	public static int type;
	/**
	 * Page offset into the hair or dress lists, kept at a multiple of 5: 0, 5 or 10 for hair and 0
	 * or 5 for dress, so slot index plus scroll stays inside the 15-entry hair and 10-entry dress
	 * arrays.
	 */
	public static int scroll = 0;
	
	/**
	 * Index of the chosen item in each category's image array. The item slots set it, and paint
	 * reads it only while the matching start_ flag is true; the value is kept after its flag is
	 * cleared.
	 */
	public static int num_coat = 0;
	public static int num_shoes = 0;
	public static int num_skirt = 0;
	public static int num_hair = 0;
	public static int num_pants = 0;
	public static int num_dress = 0;
	public static int num_kost = 0;
	
	/**
	 * Whether each layer is worn. Only hair starts on, so the first paint shows the figure with
	 * hair and nothing else.
	 */
	public static boolean start_coat = false;
	public static boolean start_shoes= false;
	public static boolean start_skirt= false;
	public static boolean start_pants= false;
	public static boolean start_dress = false;
	public static boolean start_kost= false;
	public static boolean start_hair= true;
	/**
	 * Layer images indexed by the num_ fields. Their lengths bound the indices the slots can set,
	 * e.g. three coats for btn7 to btn9.
	 */
	Image COAT[] = { Res.IMG_COAT0, Res.IMG_COAT1, Res.IMG_COAT2 };
	Image PANTS[] = { Res.IMG_PANTS0, Res.IMG_PANTS1 };
	Image SHOES[] = { Res.IMG_SHOES0, Res.IMG_SHOES1, Res.IMG_SHOES2 };
	Image SKIRT[] = { Res.IMG_SKIRT0, Res.IMG_SKIRT1, Res.IMG_SKIRT2 };
	Image KOST[] = { Res.IMG_KOST0,Res.IMG_KOST1,Res.IMG_KOST2, Res.IMG_KOST3};
	Image[] BTN_HAIR = {Res.IMG_BTN_HAIR0, Res.IMG_BTN_HAIR1, Res.IMG_BTN_HAIR2, Res.IMG_BTN_HAIR3, Res.IMG_BTN_HAIR4,
			 Res.IMG_BTN_HAIR5, Res.IMG_BTN_HAIR6, Res.IMG_BTN_HAIR7, Res.IMG_BTN_HAIR8, Res.IMG_BTN_HAIR9, Res.IMG_BTN_HAIR10, Res.IMG_BTN_HAIR11, Res.IMG_BTN_HAIR12, Res.IMG_BTN_HAIR13,
			 Res.IMG_BTN_HAIR14 } ;
	Image[] HAIR   = {Res.IMG_HAIR0, Res.IMG_HAIR1, Res.IMG_HAIR2, Res.IMG_HAIR3, Res.IMG_HAIR4, 
			Res.IMG_HAIR5, Res.IMG_HAIR6, Res.IMG_HAIR7, Res.IMG_HAIR8, Res.IMG_HAIR9, Res.IMG_HAIR10, 
			Res.IMG_HAIR11, Res.IMG_HAIR12, Res.IMG_HAIR13, Res.IMG_HAIR14 } ;
	/**
	 * Ten entries give two pages of five. The two trailing placeholder images fill the last two
	 * slots of the second page when scroll is 5.
	 */
	Image[] BTN_DRESS = {Res.IMG_BTN_DRESS0, Res.IMG_BTN_DRESS1, Res.IMG_BTN_DRESS2, Res.IMG_BTN_DRESS3, Res.IMG_BTN_DRESS4,
			 Res.IMG_BTN_DRESS5, Res.IMG_BTN_DRESS6, Res.IMG_BTN_DRESS7, Res.IMG_BTN_GOST, Res.IMG_BTN_GOST } ;
	Image[] DRESS  = {Res.IMG_DRESS0, Res.IMG_DRESS1, Res.IMG_DRESS2, Res.IMG_DRESS3, Res.IMG_DRESS4, 
			Res.IMG_DRESS5, Res.IMG_DRESS6, Res.IMG_DRESS7, Res.IMG_BTN_GOST, Res.IMG_BTN_GOST } ;
	private int margin = 2;

	public GameView(int w, int h) {
		super(w, h);
	}

	/**
	 * Draws the base figure, then each worn layer in a fixed order (pants, dress, shoes, skirt,
	 * coat, hair, kost), so later layers cover earlier ones. Anchor 20 is Graphics.TOP |
	 * Graphics.LEFT, making every coordinate the image's top-left corner.
	 */
	public void paint(Graphics g, int w, int h) {
		super.paint(g, w, h);
		g.drawImage(Res.IMG_GIRL, 100, 15, 20);
		
		if (start_pants == true) {
			g.drawImage(PANTS[num_pants], 118, 107, 20);
		}
		
		if (start_dress == true) {
			g.drawImage(DRESS[num_dress], 105, 59, 20);
		}
		
		if (start_shoes == true) {
			g.drawImage(SHOES[num_shoes], 120, 204, 20);
		}
		
		if (start_skirt == true) {
			g.drawImage(SKIRT[num_skirt], 104, 112, 20);
		}
		
		if (start_coat == true) {
			g.drawImage(COAT[num_coat], 106, 61, 20);
		}
		
		// Hair images use three offsets by index range: 0 to 4 at (108, 14), 5 to 9 at (118, 16),
		// 10 and above at (118, 18). The tests are disjoint, so exactly one hair draw happens
		// while hair is on.
		if (num_hair <5&&start_hair==true) {
			g.drawImage(HAIR[num_hair], 108, 14, 20);
		}
		
		if (num_hair>=5&&num_hair<10&&start_hair==true) {
			g.drawImage(HAIR[num_hair], 118, 16, 20);
		} 
		
		if (num_hair>=10&&start_hair==true) {
			g.drawImage(HAIR[num_hair], 118, 18, 20);
		}
		
		// kost 0 and 1 are drawn at (104, 19); 2 and above at (100, 15), the same origin as the
		// base figure.
		if (num_kost<2&&start_kost == true) {
			g.drawImage(KOST[num_kost], 104, 19, 20);
		}
		
		if (num_kost>=2&&start_kost==true) {
			g.drawImage(KOST[num_kost], 100, 15, 20);
		}
	}

	public void buttonIsPressed(int id) {

	}

	/**
	 * Checks every button ID in turn instead of returning early; with distinct IDs only one branch
	 * acts per release. Category buttons, paging and reset call refreshResources so the slots show
	 * the new set, while the item slots only change layer state, which paint reads.
	 */
	public void buttonIsReleased(int id) {
		if (btnPause.getID() == id) {
			Engine.getInstance().handleEvent(Engine.EVENT_SHOW_PAUSE);
		}
		// Up pages backwards with wraparound: hair 10 → 5 → 0 → 10, dress 5 → 0 → 5. Other
		// categories keep scroll unchanged but still refresh.
		if (up.getID() == id) {
			
			if(type == 1){
				if(scroll == 0){
					scroll = 10;
				}else
				scroll = scroll-5;
			}
			if(type == 5){
				if(scroll == 0){
					scroll = 5;
				}else
				scroll = scroll-5;
			}
			refreshResources();
		}
		// Down pages forward with wraparound: hair 0 → 5 → 10 → 0, dress 0 → 5 → 0.
		if (down.getID() == id) {
			if(type == 5){
				if(scroll == 5){
					scroll = 0;
				}else
				scroll = scroll+5;
			}
			if(type == 1){
				if(scroll == 10){
					scroll = 0;
				}else
				scroll = scroll+5;
			}
			refreshResources();
		}
			if (btn0.getID() == id) {
				type = 0;
				refreshResources();
			}
			// Entering hair or dress resets scroll. A hair offset of 10 carried into dress would
			// make refreshResources read BTN_DRESS[10] to [14], past the array's end.
			if (btn1.getID() == id) {
				type = 1;
				scroll = 0;
				refreshResources();
			}
			if (btn2.getID() == id) {
				type = 2;
				refreshResources();
			}
			if (btn3.getID() == id) {
				type = 3;
				refreshResources();
			}
			if (btn4.getID() == id) {
				type = 4;
				refreshResources();
			}
			if (btn5.getID() == id) {
				type = 5;
				scroll = 0;
				refreshResources();
			}
			
			// btn12 selects category 6; button numbers don't match type codes.
			if (btn12.getID() == id) {
				type = 6;
				refreshResources();
			}
			// The five item slots btn7 to btn11 pick index 0 to 4 within the current category,
			// plus scroll for hair and dress. Each choice turns its layer on and turns off the
			// layers it conflicts with, e.g. a dress clears pants, skirt, coat and kost.
			if (btn7.getID() == id) {
				if(type == 0){
					num_skirt = 0;
					start_skirt = true;
					start_pants = false;
					start_dress = false;
					start_kost = false;
					start_hair = true;
				}
				if(type == 1){
					// Hair keeps kost 2 and above, which are drawn with hair on, but clears kost 0
					// and 1. Example: with scroll 5 this slot picks hair 5.
					num_hair = 0+scroll;
					start_hair = true;
					if(num_kost > 1){
						start_hair = true;
					}
					else
						start_kost = false;
				}
				if(type == 2){
					num_coat = 0;
					start_coat = true;
					start_dress = false;
					start_kost = false;
					start_hair = true;
				}
				if(type == 3){
					num_shoes = 0;
					start_shoes = true;
					// Shoes remove kost 2 or 3, which in turn clear shoes when chosen.
					if(num_kost > 1){
						start_kost = false;
						start_hair = true;
					}
				}
				if(type == 4){
					num_pants = 0;
					start_pants = true;
					start_skirt = false;
					start_dress = false;
					start_kost = false;
					start_hair = true;
				}
				if(type == 5){
					num_dress = 0+scroll;
					start_dress = true;
					start_pants = false;
					start_skirt = false;
					start_coat = false;
					start_kost = false;
					start_hair = true;
				}
				// kost 0 and 1 replace every layer except shoes, hair included. kost 2 and 3
				// (btn9, btn10) also drop shoes but keep hair on.
				if(type == 6){
					num_kost = 0;
					start_kost = true;
					start_dress = false;
					start_pants = false;
					start_skirt = false;
					start_coat = false;
					start_hair = false;
				}
				
			}
			
			if (btn8.getID() == id) {
				if(type == 0){
					num_skirt = 1;
					start_skirt = true;
					start_pants = false;
					start_dress = false;
					start_kost = false;
					start_hair = true;
				}
				if(type == 1){
					num_hair = 1+scroll;
					start_hair = true;
					if(num_kost > 1){
						start_hair = true;
					}
					else
						start_kost = false;
				}
				if(type == 2){
					num_coat = 1;
					start_coat = true;
					start_dress = false;
					start_kost = false;
					start_hair = true;
				}
				if(type == 3){
					num_shoes = 1;
					start_shoes = true;
					if(num_kost > 1){
						start_kost = false;
						start_hair = true;
					}
				}
				if(type == 4){
					num_pants = 1;
					start_pants = true;
					start_skirt = false;
					start_dress = false;
					start_kost = false;
					start_hair = true;
				}
				if(type == 5){
					num_dress = 1+scroll;
					start_dress = true;
					start_pants = false;
					start_skirt = false;
					start_coat = false;
					start_kost = false;
					start_hair = true;
				}
				if(type == 6){
					num_kost = 1;
					start_kost = true;
					start_dress = false;
					start_pants = false;
					start_skirt = false;
					start_coat = false;
					start_hair = false;
				}
			}
			
			// btn9 has no pants branch: PANTS holds two images, so under type 4 this slot shows a
			// placeholder and choosing it changes nothing.
			if (btn9.getID() == id) {
				if(type == 0){
					num_skirt = 2;
					start_skirt = true;
					start_pants = false;
					start_dress = false;
					start_kost = false;
					start_hair = true;
				}
				if(type == 1){
					num_hair = 2+scroll;
					start_hair = true;
					if(num_kost > 1){
						start_hair = true;
					}
					else
						start_kost = false;
				}
				if(type == 2){
					num_coat = 2;
					start_coat = true;
					start_dress = false;
					start_kost = false;
					start_hair = true;
				}
				if(type == 3){
					num_shoes = 2;
					start_shoes = true;
					if(num_kost > 1){
						start_kost = false;
						start_hair = true;
					}
				}
				if(type == 5){
					num_dress = 2+scroll;
					start_dress = true;
					start_pants = false;
					start_skirt = false;
					start_coat = false;
					start_kost = false;
					start_hair = true;
				}
				if(type == 6){
					num_kost = 2;
					start_kost = true;
					start_dress = false;
					start_pants = false;
					start_skirt = false;
					start_coat = false;
					start_shoes = false;
					start_hair = true;
				}
			}
			
			if (btn10.getID() == id) {
				if(type == 1){
					num_hair = 3+scroll;
					start_hair = true;
					if(num_kost > 1){
						start_hair = true;
					}
					else
						start_kost = false;
				}
				// The second dress page has only three dresses: its last two slots show the
				// placeholder and choose nothing.
				if(type == 5 && scroll == 0){
					num_dress = 3+scroll;
					start_dress = true;
					start_pants = false;
					start_skirt = false;
					start_coat = false;
					start_kost = false;
					start_hair = true;
				}
				if(type == 6){
					num_kost = 3;
					start_kost = true;
					start_dress = false;
					start_pants = false;
					start_skirt = false;
					start_coat = false;
					start_shoes = false;
					start_hair = true;
				}
			}
			// btn11 acts only for hair and first-page dress. Under other categories it shows the
			// placeholder, including kost, whose fourth entry sits on btn10.
			if (btn11.getID() == id) {
				if(type == 1){
					num_hair = 4+scroll;
					start_hair = true;
					if(num_kost > 1){
						start_hair = true;
					}
					else
						start_kost = false;
				}
				if(type == 5 && scroll == 0){
					num_dress = 4+scroll;
					start_dress = true;
					start_pants = false;
					start_skirt = false;
					start_coat = false;
					start_kost = false;
					start_hair = true;
				}
			}
		// btn6 resets the outfit: every layer off except hair, and the category back to skirts.
		// The num_ indices keep their values; choosing a slot again sets a new one anyway.
		if(btn6.getID() == id){
			type = 0;
			start_coat = false;
			start_dress = false;
			start_hair = true;
			start_kost = false;
			start_pants = false;
			start_shoes = false;
			start_skirt = false;
			refreshResources();
		}
	}

	public void returnState(int id, int ret_code) {
	}

	/**
	 * Creates every button, then places each at a fixed offset from activityWidth. Categories form
	 * a column at activityWidth - 103, spaced 40 apart from y 0 to 200, with btn12 to its left.
	 * Item slots sit at activityWidth - 53, spaced 39 apart from y 25, and the paging arrows at
	 * the top and bottom of that edge. bannH is 40 when the engine shows a banner and shifts only
	 * the pause button.
	 */
	public void initResources() {
		int bannH = 0;
		if (Engine.getInstance().isShowBanner())
			bannH = 40;
		btnPause = NewButton.createButtonWithImage(this,
				Res.IMG_BTN_PAUSE);
		up = NewButton.createButtonWithImage(this,
				Res.IMG_BTN_UP);
		down = NewButton.createButtonWithImage(this,
				Res.IMG_BTN_DOWN);
		btn0 = NewButton.createButtonWithImage(this,
				Res.IMG_BTN_0);
		btn1 = NewButton.createButtonWithImage(this,
				Res.IMG_BTN_1);
		btn2 = NewButton.createButtonWithImage(this,
				Res.IMG_BTN_2);
		btn3 = NewButton.createButtonWithImage(this,
				Res.IMG_BTN_3);
		btn4 = NewButton.createButtonWithImage(this,
				Res.IMG_BTN_4);
		btn5 = NewButton.createButtonWithImage(this,
				Res.IMG_BTN_5);
		btn6 = NewButton.createButtonWithImage(this,
				Res.IMG_BTN_6);
		// Slots start with the skirt images and placeholders, the same set refreshResources shows
		// for type 0.
		btn7 = NewButton.createButtonWithImage(this,
				Res.IMG_BTN_SKIRT0);
		btn8 = NewButton.createButtonWithImage(this,
				Res.IMG_BTN_SKIRT1);
		btn9 = NewButton.createButtonWithImage(this,
				Res.IMG_BTN_SKIRT2);
		btn10 = NewButton.createButtonWithImage(this,
				Res.IMG_BTN_GOST);
		btn11 = NewButton.createButtonWithImage(this,
				Res.IMG_BTN_GOST);
		btn12 = NewButton.createButtonWithImage(this,
				Res.IMG_BTN_12);
		
		initPosOfElements();

		btnPause.setPosition(bannH, btnPauseY);
		up.setPosition(activityWidth - 60, 0);
		down.setPosition(activityWidth - 60, 218);
		btn0.setPosition(activityWidth - 103, 0);
		btn12.setPosition(activityWidth - 143, 0);
		btn1.setPosition(activityWidth - 103,40);
		btn2.setPosition(activityWidth - 103,80);
		btn3.setPosition(activityWidth - 103,120);
		btn4.setPosition(activityWidth - 103,160);
		btn5.setPosition(activityWidth - 103,200);
		btn6.setPosition(0,200);
		btn7.setPosition(activityWidth - 53, 25);
		btn8.setPosition(activityWidth - 53, 64);
		btn9.setPosition(activityWidth - 53, 103);
		btn10.setPosition(activityWidth - 53, 142);
		btn11.setPosition(activityWidth - 53, 181);
		append(Res.sprBackground);
	}
private void initPosOfElements() {
	}
	public void buttonIsDragged(int x, int y, int id) {
		
	}

	/**
	 * Sets the five slot images for the current category at 35 by 35. Hair and dress read slot
	 * index plus scroll; e.g. hair with scroll 10 shows BTN_HAIR[10] to [14], the last five
	 * entries. A type outside 0 to 6 leaves the slots unchanged.
	 */
	public void refreshResources() {
		if(type == 0){
			btn7.setImage(Res.IMG_BTN_SKIRT0, 35, 35);
			btn8.setImage(Res.IMG_BTN_SKIRT1, 35, 35);
			btn9.setImage(Res.IMG_BTN_SKIRT2, 35, 35);
			btn10.setImage(Res.IMG_BTN_GOST, 35, 35);
			btn11.setImage(Res.IMG_BTN_GOST, 35, 35);
		}
		if(type == 1){
			btn7.setImage(BTN_HAIR[0+scroll], 35, 35);
			btn8.setImage(BTN_HAIR[1+scroll], 35, 35);
			btn9.setImage(BTN_HAIR[2+scroll], 35, 35);
			btn10.setImage(BTN_HAIR[3+scroll], 35, 35);
			btn11.setImage(BTN_HAIR[4+scroll], 35, 35);
		}
		if(type == 2){
			btn7.setImage(Res.IMG_BTN_COAT0, 35, 35);
			btn8.setImage(Res.IMG_BTN_COAT1, 35, 35);
			btn9.setImage(Res.IMG_BTN_COAT2, 35, 35);
			btn10.setImage(Res.IMG_BTN_GOST, 35, 35);
			btn11.setImage(Res.IMG_BTN_GOST, 35, 35);
		}
		if(type == 3){
			btn7.setImage(Res.IMG_BTN_SHOES0, 35, 35);
			btn8.setImage(Res.IMG_BTN_SHOES1, 35, 35);
			btn9.setImage(Res.IMG_BTN_SHOES2, 35, 35);
			btn10.setImage(Res.IMG_BTN_GOST, 35, 35);
			btn11.setImage(Res.IMG_BTN_GOST, 35, 35);
		}
		if(type == 4){
			btn7.setImage(Res.IMG_BTN_PANTS0, 35, 35);
			btn8.setImage(Res.IMG_BTN_PANTS1, 35, 35);
			btn9.setImage(Res.IMG_BTN_GOST, 35, 35);
			btn10.setImage(Res.IMG_BTN_GOST, 35, 35);
			btn11.setImage(Res.IMG_BTN_GOST, 35, 35);
		}
		if(type == 5){
			btn7.setImage(BTN_DRESS[0+scroll], 35, 35);
			btn8.setImage(BTN_DRESS[1+scroll], 35, 35);
			btn9.setImage(BTN_DRESS[2+scroll], 35, 35);
			btn10.setImage(BTN_DRESS[3+scroll], 35, 35);
			btn11.setImage(BTN_DRESS[4+scroll], 35, 35);
		}
		if(type == 6){
			btn7.setImage(Res.IMG_BTN_KOST0, 35, 35);
			btn8.setImage(Res.IMG_BTN_KOST1, 35, 35);
			btn9.setImage(Res.IMG_BTN_KOST2, 35, 35);
			btn10.setImage(Res.IMG_BTN_KOST3, 35, 35);
			btn11.setImage(Res.IMG_BTN_GOST, 35, 35);
		}
	}
}
