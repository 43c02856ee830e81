package com.unity3d.player;

/**
 * The game's support contact.
 */
public class SupportContact {
    /** The support e-mail address. */
    public static String email = "YOUR_SUPPORT_EMAIL";
}
