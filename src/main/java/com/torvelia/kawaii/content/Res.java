/*
 * Holds the app's shared static resources: metadata read from the application properties, fonts,
 * RGB color constants, localized strings, and images and background sprites loaded from the JAR.
 * The final strings, the fonts and the class-level localized texts are fixed when the class is
 * first loaded, which calls Main.getInstance() and L10n.get, so both must be usable by then. The
 * image, sprite, ABOUT_STR and HELP_STR fields hold Java's default null until init(w, h) fills
 * them. init stores the display size first, and initCommonRes then reads it to choose between
 * unscaled and resized backgrounds before loading the button, clothing and hair images.
 */
package com.torvelia.kawaii.content;

import com.am.activity.tools.ImageHelper;
import com.am.activity.tools.L10n;
import com.torvelia.kawaii.main.Main;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Res {

    /**
     * getAppProperty is called on the Main instance while this class initializes, so
     * Main.getInstance() must already return a usable instance whenever Res is first touched; the
     * three values never change afterwards.
     */
    public static final String MIDletNAME = Main.getInstance().getAppProperty("MIDlet-Name");
    /**
     * Carries the leading " v " so it can be appended straight to MIDletNAME; with version 1.2 the
     * pair reads "Name v 1.2".
     */
    public static final String MID_VER = " v " + Main.getInstance().getAppProperty("MIDlet-Version");
    public static final String ACCOUNT = Main.getInstance().getAppProperty("MIDlet-Vendor");
    /**
     * Appended to ABOUT_STR after the localized feedback label.
     */
    public static final String ACCOUNT_EMAIL = "contact@vendor.example";

    //Display size
    public static int displayWidth, displayHeight;
    //Fonts
    public static final Font BIG_FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);
    /**
     * Like BIG_FONT, each font is fetched once at class load with the proportional face; the six
     * fields cover plain and bold at small, medium and large sizes, and their pixel heights depend
     * on the device.
     */
    public static final Font SMALL_FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static final Font MEDIUM_FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    public static final Font BIG_BOLD_FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
    public static final Font SMALL_BOLD_FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
    public static final Font MEDIUM_BOLD_FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    //Color
    public static final int COLOR_ORANGE = 0xFD6402;
    /**
     * Colors are 0xRRGGBB ints of the form Graphics.setColor(int) takes; COLOR_ORANGE 0xFD6402,
     * for example, is red 253, green 100, blue 2.
     */
    public static final int COLOR_WHITE = 0xFFFFFF;
    public static final int COLOR_BLACK = 0x000000;
    public static final int COLOR_BLUE = 0x0000FF;
    public static final int COLOR_RED = 0xFF0000;
    public static final int COLOR_GREEN = 0x00FF00;
    public static final int COLOR_WHITE_BLUE = 0xADD8E6;
    //Image
    private final static String IMG_BACKGROUND = "/img/bg.jpg";
    /**
     * The background paths are private, so other code reaches the backgrounds only through
     * sprBackground and sprBackground_menu, which initCommonRes builds from them.
     */
    private final static String IMG_BACKGROUND_MENU = "/img/bg_menu.jpg";
    //Other
    public static final String PAUSE_STR = L10n.get("pause");
    //Images
    public static Image IMG_BTN_START, IMG_BTN_EXIT, IMG_BTN_MENU, IMG_BTN_HELP,
            IMG_BTN_ABOUT, IMG_BTN_BACK, IMG_BTN_MUTE, IMG_BTN_UNMUTE,
            IMG_BTN_REPLAY, IMG_BTN_PAUSE;
    public static Image IMG_BTN_0, IMG_BTN_1, IMG_BTN_2, IMG_BTN_3,
            IMG_BTN_4, IMG_BTN_5, IMG_BTN_6, IMG_BTN_12;
    public static Image IMG_BTN_UP, IMG_BTN_DOWN;
    public static Image IMG_BTN_PANTS0, IMG_BTN_PANTS1, IMG_PANTS0, IMG_PANTS1;
    public static Image IMG_BTN_COAT0, IMG_BTN_COAT1, IMG_BTN_COAT2,
            IMG_BTN_SHOES0, IMG_BTN_SHOES1, IMG_BTN_SHOES2,
            IMG_BTN_SKIRT0, IMG_BTN_SKIRT1, IMG_BTN_SKIRT2;
    public static Image IMG_KOST0, IMG_KOST1, IMG_KOST2, IMG_KOST3,
            IMG_BTN_KOST0, IMG_BTN_KOST1, IMG_BTN_KOST2, IMG_BTN_KOST3,
            IMG_SKIRT0, IMG_SKIRT1, IMG_SKIRT2;
    
    /**
     * Hair has fifteen button images and fifteen body images, and index n of each comes from
     * /btn/hair/n.png and /img/hair/n.png.
     */
    public static Image IMG_BTN_HAIR0, IMG_BTN_HAIR1, IMG_BTN_HAIR2, IMG_BTN_HAIR3,
            IMG_BTN_HAIR4, IMG_BTN_HAIR5, IMG_BTN_HAIR6, IMG_BTN_HAIR7, IMG_BTN_HAIR8,
            IMG_BTN_HAIR9, IMG_BTN_HAIR10, IMG_BTN_HAIR11, IMG_BTN_HAIR12, IMG_BTN_HAIR13,
            IMG_BTN_HAIR14;
    public static Image IMG_HAIR0, IMG_HAIR1,  IMG_HAIR2,  IMG_HAIR3,
            IMG_HAIR4,  IMG_HAIR5,  IMG_HAIR6, IMG_HAIR7,  IMG_HAIR8,  IMG_HAIR9,
            IMG_HAIR10, IMG_HAIR11, IMG_HAIR12, IMG_HAIR13, IMG_HAIR14;
    
    public static Image IMG_COAT0, IMG_COAT1, IMG_COAT2,
            IMG_SHOES0, IMG_SHOES1, IMG_SHOES2, IMG_DRESS0, IMG_DRESS1, IMG_DRESS2,
            IMG_DRESS3, IMG_DRESS4, IMG_DRESS5, IMG_DRESS6, IMG_DRESS7;
    public static Image IMG_DRESS8, IMG_DRESS9;
    /**
     * IMG_BTN_DRESS8 and IMG_BTN_DRESS9 both load /btn/gost.png rather than a file under
     * /btn/dress.
     */
    public static Image IMG_BTN_DRESS0, IMG_BTN_DRESS1, IMG_BTN_DRESS2,
            IMG_BTN_DRESS3, IMG_BTN_DRESS4, IMG_BTN_DRESS5, IMG_BTN_DRESS6, IMG_BTN_DRESS7,
            IMG_BTN_DRESS8, IMG_BTN_DRESS9;
    public static Image IMG_BTN_GOST;
    public static Image IMG_GIRL, IMG_PANEL;
    /**
     * Each Sprite wraps a whole background image as its single frame; initCommonRes replaces both
     * on every call.
     */
    public static Sprite sprBackground, sprBackground_menu;
    //Strings
    public static String ABOUT_STR, HELP_STR;
    /**
     * Resource path of the music file; nothing in this class opens it.
     */
    public static String SND = "/snd/kawaii.mp3";
    public static String[] STR_STEPS;
    /**
     * Like PAUSE_STR, looked up once at class load, so a later language change in L10n does not
     * reach it unless something reassigns it.
     */
    public static String CONGRATULATIONS = L10n.get("congratulations");


    /**
     * Must run before any image, sprite, ABOUT_STR or HELP_STR field is read. It stores the size
     * first because initCommonRes reads displayWidth and displayHeight, and calling it again
     * reloads the resources for the new size.
     */
    public static void init(int w, int h) {
        displayWidth = w;
        displayHeight = h;

        initCommonRes();
    }
    
    /**
     * Loads in a fixed order: backgrounds, control buttons, number and arrow buttons, clothing and
     * hair images, the girl image, then the about and help texts. The backgrounds, the control and
     * number buttons, IMG_BTN_GOST and IMG_GIRL go through loadImage, while the clothing and hair
     * images go through loadCached.
     */
    private static void initCommonRes() {

        // Backgrounds are used as-is at 400 px width, scaled to the display otherwise
        if (displayWidth == 400) {
            sprBackground = new Sprite(ImageHelper.getInstance().loadImage(IMG_BACKGROUND));
            sprBackground_menu = new Sprite(ImageHelper.getInstance().loadImage(IMG_BACKGROUND_MENU));
        } else {
            // Width alone picks the branch: a 400x240 display takes the unscaled path whatever its
            // height, while a 240x320 display asks for both images at 240 by 320.
            sprBackground = new Sprite(ImageHelper.getInstance().loadImage(IMG_BACKGROUND, displayWidth, displayHeight));
            sprBackground_menu = new Sprite(ImageHelper.getInstance().loadImage(IMG_BACKGROUND_MENU, displayWidth, displayHeight));
        }

        IMG_BTN_START = ImageHelper.getInstance().loadImage("/btn/btnStart.png");
        IMG_BTN_EXIT = ImageHelper.getInstance().loadImage("/btn/btnExit.png");
        IMG_BTN_HELP = ImageHelper.getInstance().loadImage("/btn/btnHelp.png");
        IMG_BTN_ABOUT = ImageHelper.getInstance().loadImage("/btn/btnAbout.png");
        IMG_BTN_BACK = ImageHelper.getInstance().loadImage("/btn/btnBack.png");
        IMG_BTN_MUTE = ImageHelper.getInstance().loadImage("/btn/btnMute.png");
        IMG_BTN_UNMUTE = ImageHelper.getInstance().loadImage("/btn/btnUnmute.png");
        IMG_BTN_REPLAY = ImageHelper.getInstance().loadImage("/btn/btnReplay.png");
        IMG_BTN_PAUSE = ImageHelper.getInstance().loadImage("/btn/btnPause.png");
        IMG_BTN_MENU = ImageHelper.getInstance().loadImage("/btn/btnMenu.png");
        //Noumbers
        IMG_BTN_0= ImageHelper.getInstance().loadImage("/btn/0.png");
        IMG_BTN_1= ImageHelper.getInstance().loadImage("/btn/1.png");
        IMG_BTN_2= ImageHelper.getInstance().loadImage("/btn/2.png");
        IMG_BTN_3= ImageHelper.getInstance().loadImage("/btn/3.png");
        IMG_BTN_4= ImageHelper.getInstance().loadImage("/btn/4.png");
        IMG_BTN_5= ImageHelper.getInstance().loadImage("/btn/5.png");
        IMG_BTN_6= ImageHelper.getInstance().loadImage("/btn/6.png");
        // The number buttons loaded are 0 through 6 and 12.
        IMG_BTN_12= ImageHelper.getInstance().loadImage("/btn/12.png");
        //UP and DOWN
        IMG_BTN_UP= ImageHelper.getInstance().loadImage("/btn/up.png");
        IMG_BTN_DOWN= ImageHelper.getInstance().loadImage("/btn/down.png");
        
        //Cash the dress images
        //Coat-----------------[START]---------------------
        IMG_BTN_COAT0= ImageHelper.getInstance().loadCached("/btn/coat/0.png");
        IMG_BTN_COAT1= ImageHelper.getInstance().loadCached("/btn/coat/1.png");
        IMG_BTN_COAT2= ImageHelper.getInstance().loadCached("/btn/coat/2.png");
        //Kost 
        IMG_BTN_KOST0= ImageHelper.getInstance().loadCached("/btn/kost/0.png");
        IMG_BTN_KOST1= ImageHelper.getInstance().loadCached("/btn/kost/1.png");
        IMG_BTN_KOST2= ImageHelper.getInstance().loadCached("/btn/kost/2.png");
        IMG_BTN_KOST3= ImageHelper.getInstance().loadCached("/btn/kost/3.png");
        // Each kost index n pairs the button /btn/kost/n.png with the body image /img/kost/n.png,
        // four of each.
        IMG_KOST0= ImageHelper.getInstance().loadCached("/img/kost/0.png");
        IMG_KOST1= ImageHelper.getInstance().loadCached("/img/kost/1.png");
        IMG_KOST2= ImageHelper.getInstance().loadCached("/img/kost/2.png");
        IMG_KOST3= ImageHelper.getInstance().loadCached("/img/kost/3.png");
        //Shoes 
        IMG_BTN_SHOES0= ImageHelper.getInstance().loadCached("/btn/shoes/0.png");
        IMG_BTN_SHOES1= ImageHelper.getInstance().loadCached("/btn/shoes/1.png");
        IMG_BTN_SHOES2= ImageHelper.getInstance().loadCached("/btn/shoes/2.png");
        //Skirt 
        IMG_BTN_SKIRT0= ImageHelper.getInstance().loadCached("/btn/skirt/0.png");
        IMG_BTN_SKIRT1= ImageHelper.getInstance().loadCached("/btn/skirt/1.png");
        IMG_BTN_SKIRT2= ImageHelper.getInstance().loadCached("/btn/skirt/2.png");
        IMG_SKIRT0= ImageHelper.getInstance().loadCached("/img/skirt/0.png");
        IMG_SKIRT1= ImageHelper.getInstance().loadCached("/img/skirt/1.png");
        IMG_SKIRT2= ImageHelper.getInstance().loadCached("/img/skirt/2.png");
        //Pants 
        IMG_BTN_PANTS0= ImageHelper.getInstance().loadCached("/btn/pants/0.png");
        IMG_BTN_PANTS1= ImageHelper.getInstance().loadCached("/btn/pants/1.png");
        // Pants have two buttons and two matching body images, indexed 0 and 1.
        IMG_PANTS0= ImageHelper.getInstance().loadCached("/img/pants/0.png");
        IMG_PANTS1= ImageHelper.getInstance().loadCached("/img/pants/1.png");
        
        //Hair
        IMG_BTN_HAIR0= ImageHelper.getInstance().loadCached("/btn/hair/0.png");
        IMG_BTN_HAIR1= ImageHelper.getInstance().loadCached("/btn/hair/1.png");
        IMG_BTN_HAIR2= ImageHelper.getInstance().loadCached("/btn/hair/2.png");
        IMG_BTN_HAIR3= ImageHelper.getInstance().loadCached("/btn/hair/3.png");
        IMG_BTN_HAIR4= ImageHelper.getInstance().loadCached("/btn/hair/4.png");
        IMG_BTN_HAIR5= ImageHelper.getInstance().loadCached("/btn/hair/5.png");
        IMG_BTN_HAIR6= ImageHelper.getInstance().loadCached("/btn/hair/6.png");
        IMG_BTN_HAIR7= ImageHelper.getInstance().loadCached("/btn/hair/7.png");
        IMG_BTN_HAIR8= ImageHelper.getInstance().loadCached("/btn/hair/8.png");
        IMG_BTN_HAIR9= ImageHelper.getInstance().loadCached("/btn/hair/9.png");
        IMG_BTN_HAIR10= ImageHelper.getInstance().loadCached("/btn/hair/10.png");
        IMG_BTN_HAIR11= ImageHelper.getInstance().loadCached("/btn/hair/11.png");
        IMG_BTN_HAIR12= ImageHelper.getInstance().loadCached("/btn/hair/12.png");
        IMG_BTN_HAIR13= ImageHelper.getInstance().loadCached("/btn/hair/13.png");
        IMG_BTN_HAIR14= ImageHelper.getInstance().loadCached("/btn/hair/14.png");
        IMG_HAIR0= ImageHelper.getInstance().loadCached("/img/hair/0.png");
        IMG_HAIR1= ImageHelper.getInstance().loadCached("/img/hair/1.png");
        IMG_HAIR2= ImageHelper.getInstance().loadCached("/img/hair/2.png");
        IMG_HAIR3= ImageHelper.getInstance().loadCached("/img/hair/3.png");
        IMG_HAIR4= ImageHelper.getInstance().loadCached("/img/hair/4.png");
        IMG_HAIR5= ImageHelper.getInstance().loadCached("/img/hair/5.png");
        IMG_HAIR6= ImageHelper.getInstance().loadCached("/img/hair/6.png");
        IMG_HAIR7= ImageHelper.getInstance().loadCached("/img/hair/7.png");
        IMG_HAIR8= ImageHelper.getInstance().loadCached("/img/hair/8.png");
        IMG_HAIR9= ImageHelper.getInstance().loadCached("/img/hair/9.png");
        IMG_HAIR10= ImageHelper.getInstance().loadCached("/img/hair/10.png");
        IMG_HAIR11= ImageHelper.getInstance().loadCached("/img/hair/11.png");
        IMG_HAIR12= ImageHelper.getInstance().loadCached("/img/hair/12.png");
        IMG_HAIR13= ImageHelper.getInstance().loadCached("/img/hair/13.png");
        IMG_HAIR14= ImageHelper.getInstance().loadCached("/img/hair/14.png");
        
        //Dress 
        IMG_DRESS0= ImageHelper.getInstance().loadCached("/img/dress/0.png");
        // Dress body images and dress buttons both run from index 0 to 7 here.
        IMG_DRESS1= ImageHelper.getInstance().loadCached("/img/dress/1.png");
        IMG_DRESS2= ImageHelper.getInstance().loadCached("/img/dress/2.png");
        IMG_DRESS3= ImageHelper.getInstance().loadCached("/img/dress/3.png");
        IMG_DRESS4= ImageHelper.getInstance().loadCached("/img/dress/4.png");
        IMG_DRESS5= ImageHelper.getInstance().loadCached("/img/dress/5.png");
        IMG_DRESS6= ImageHelper.getInstance().loadCached("/img/dress/6.png");
        IMG_DRESS7= ImageHelper.getInstance().loadCached("/img/dress/7.png");
        IMG_BTN_DRESS0= ImageHelper.getInstance().loadCached("/btn/dress/0.png");
        IMG_BTN_DRESS1= ImageHelper.getInstance().loadCached("/btn/dress/1.png");
        IMG_BTN_DRESS2= ImageHelper.getInstance().loadCached("/btn/dress/2.png");
        IMG_BTN_DRESS3= ImageHelper.getInstance().loadCached("/btn/dress/3.png");
        IMG_BTN_DRESS4= ImageHelper.getInstance().loadCached("/btn/dress/4.png");
        IMG_BTN_DRESS5= ImageHelper.getInstance().loadCached("/btn/dress/5.png");
        IMG_BTN_DRESS6= ImageHelper.getInstance().loadCached("/btn/dress/6.png");
        IMG_BTN_DRESS7= ImageHelper.getInstance().loadCached("/btn/dress/7.png");

        IMG_BTN_DRESS8= ImageHelper.getInstance().loadCached("/btn/gost.png");
        IMG_BTN_DRESS9= ImageHelper.getInstance().loadCached("/btn/gost.png");
        // Coat and shoes body images, three of each, match the three buttons per kind loaded
        // above.
        IMG_COAT0= ImageHelper.getInstance().loadCached("/img/coat/0.png");
        IMG_COAT1= ImageHelper.getInstance().loadCached("/img/coat/1.png");
        IMG_COAT2= ImageHelper.getInstance().loadCached("/img/coat/2.png");
        IMG_SHOES0= ImageHelper.getInstance().loadCached("/img/shoes/0.png");
        IMG_SHOES1= ImageHelper.getInstance().loadCached("/img/shoes/1.png");
        IMG_SHOES2= ImageHelper.getInstance().loadCached("/img/shoes/2.png");

        IMG_SKIRT0= ImageHelper.getInstance().loadCached("/img/skirt/0.png");
        IMG_SKIRT1= ImageHelper.getInstance().loadCached("/img/skirt/1.png");
        IMG_SKIRT2= ImageHelper.getInstance().loadCached("/img/skirt/2.png");
        // Reads the same file as IMG_BTN_DRESS8 and IMG_BTN_DRESS9, but through loadImage instead
        // of loadCached.
        IMG_BTN_GOST= ImageHelper.getInstance().loadImage("/btn/gost.png");
        // The girl image is loaded at its file size, with no width or height passed, unlike the
        // resized backgrounds.
        IMG_GIRL= ImageHelper.getInstance().loadImage("/img/girl.png");
        //Strings 
        ABOUT_STR = MIDletNAME + MID_VER + "             " + L10n.get("Developer") + ": " + ACCOUNT + ". " + L10n.get("Feedback and bugreports") + ": " + ACCOUNT_EMAIL ;
        // Unlike PAUSE_STR, ABOUT_STR and HELP_STR are looked up again on each init call, so
        // calling init again picks up the current L10n texts.
        HELP_STR = L10n.get("help");

    }

}
