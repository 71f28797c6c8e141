package net.minecraft.client.main;

import de.maxhenkel.voicechat.gui.*;
import dev.valteren.svcpasswordhide.VisibilityButton;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;

/** Stand-in for the Minecraft client. */
public final class Main {
    /**
     * Minecraft's client main starts the game, while this only builds the mod entry point and
     * prints each screen's widgets.
     */
    public static void main(String[] args) {
        new dev.valteren.svcpasswordhide.forge.ForgeEntrypoint();
        for (Screen screen : new Screen[] {new CreateGroupScreen(), new EnterPasswordScreen()}) {
            screen.init();
            var widgets = screen.widgets;
            // The mod adds its toggle last, after the password field.
            var field = (EditBox) widgets.get(widgets.size() - 2);
            for (var w : widgets) if (w instanceof EditBox box) box.value = String.join("", args);
            for (int press = 0; press < 3; press++) {
                if (press > 0) ((VisibilityButton) widgets.get(widgets.size() - 1)).onPress();
                System.out.println(screen.getClass().getSimpleName() + ": " + field.createNarrationMessage().getString());
                for (var w : widgets) System.out.println("  x " + w.getX() + "-" + w.getRight() + ", y " + w.getY() + ": " + w.extractWidgetRenderState());
            }
        }
    }
}
