/*
 * About screen: a back button in the top-right corner and multi-line about text drawn over the
 * shared background sprite. Releasing the back button makes the engine return to the menu.
 * initResources must run before paint, because paint uses the text area that initResources
 * creates.
 */
package com.torvelia.kawaii.views;

import com.am.activity.components.NewButton;
import com.am.activity.components.TextArea;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.main.Activity;
import com.torvelia.kawaii.content.Res;
import com.torvelia.kawaii.engine.Engine;

import javax.microedition.lcdui.Graphics;

public class AboutView extends Activity implements ActivityInterface
{
    /**
     * UI Elements
     */
    private NewButton btnBack;

    private TextArea textArea;

    /**
     * Gap in pixels between the back button and the top and right edges of the activity.
     */
    private int margin = 2;


    /**********************************************************************************/
    /*                                    Constructor                                 */
    /**********************************************************************************/
    public AboutView(int width, int height)
    {
	super(width, height);
    }
    
    public void buttonIsDragged(int buttonId, int buttonState, int buttonStep)
    {
	
    }

    /**********************************************************************************/
    /*                               Button Callback Functions                        */
    /**********************************************************************************/
    public void buttonIsPressed(int buttonID)
    {
	
    }

    public void buttonIsReleased(int buttonID)
    {
        // Only the back button is handled; a release with any other ID does nothing.
        if (btnBack.getID() == buttonID)
            Engine.getInstance ().handleEvent (Engine.EVENT_SHOW_MENU);


    }

    public void returnState(int id, int action)
    {
	
    }

    public void initResources()
    {
        // Added to the fifth argument of CreateMultiLineText: 0 normally, 40 when a banner is
        // shown, which gives 45 instead of 5. Engine.getInstance is non-null here because
        // Engine.init sets it before creating views.
        int offset = 0;

        // If need show banner
        if (Engine.getInstance().isShowBanner()) {
            offset = 40;
        }

        // Initialize button back
        btnBack = NewButton.createButtonWithImage(this, Res.IMG_BTN_BACK);
        // Top-right corner, inset by the margin on both sides.
        btnBack.setPosition(activityWidth - btnBack.getWidth() - margin, margin);

        textArea = TextArea.CreateMultiLineText(this, Res.ABOUT_STR, 280, 230,
                offset + 5, 10);

        // Only the background is appended; the text area is not appended and is drawn separately
        // in paint.
        append(Res.sprBackground);
    }

    public void paint(Graphics g, int x, int y)
    {
	super.paint(g, x, y);

        // Black is set on each paint, just before drawing the text.
        textArea.setTextColor(Res.COLOR_BLACK);
        // Painted after super.paint, so the text lies on top of the background.
        textArea.paint(g);
    }

    public void refreshResources()
    {
	
    }

    
}
