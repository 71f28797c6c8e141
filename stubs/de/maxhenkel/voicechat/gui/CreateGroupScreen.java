/*
 * Keeps the second of two edit boxes as the password.
 */
package de.maxhenkel.voicechat.gui;

import net.minecraft.client.gui.components.EditBox;

/** Stand-in for Simple Voice Chat's create-group screen. */
public class CreateGroupScreen extends net.minecraft.client.gui.screens.Screen {
    private EditBox password;

    public CreateGroupScreen() { super(null); }
    public void init() {
        addRenderableWidget(new EditBox(10, 30, 200, 20, null));
        password = addRenderableWidget(new EditBox(10, 60, 200, 20, null));
    }
}
