package com.unity3d.player;

/**
 * The game's support contact.
 */
public class d_2 {
    /** The support e-mail address. */
    public static String v = "YOUR_SUPPORT_EMAIL";
}
