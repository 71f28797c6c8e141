/*
 * Builds one edit box as the password.
 */
package de.maxhenkel.voicechat.gui;

import net.minecraft.client.gui.components.EditBox;

/** Stand-in for Simple Voice Chat's enter-password screen. */
public class EnterPasswordScreen extends net.minecraft.client.gui.screens.Screen {
    private EditBox password;

    public EnterPasswordScreen() { super(null); }
    public void init() { password = addRenderableWidget(new EditBox(10, 30, 200, 20, null)); }
}
