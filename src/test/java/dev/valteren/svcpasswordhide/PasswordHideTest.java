/*
 * Checks that mods.toml names the id from the Forge entrypoint's Mod annotation, and that on both
 * voice chat screens the password field, second to last, sits narrowed beside a final toggle and
 * is masked in drawing and narration until pressed.
 */
package dev.valteren.svcpasswordhide;

import static org.junit.jupiter.api.Assertions.*;

import de.maxhenkel.voicechat.gui.*;
import dev.valteren.svcpasswordhide.forge.ForgeEntrypoint;
import java.util.List;
import net.minecraft.client.gui.components.*;
import net.minecraftforge.fml.common.Mod;
import org.junit.jupiter.api.Test;

/** What the mod does, woven by the loader. */
class PasswordHideTest {

    @Test
    void metadataDeclaresTheModId() throws Exception {
        String toml = new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        assertTrue(toml.contains("modId=\"" + ForgeEntrypoint.class.getAnnotation(Mod.class).value() + "\""));
    }

    @Test
    void passwordIsMaskedUntilToggledAndOtherFieldsStayPlain() {
        for (var screen : List.of(new CreateGroupScreen(), new EnterPasswordScreen())) {
            screen.init();
            var widgets = screen.widgets;
            var field = (EditBox) widgets.get(widgets.size() - 2);
            var toggle = (VisibilityButton) widgets.get(widgets.size() - 1);
            // The field shrinks from 200 to 183, so 183 plus a 3 gap plus the 14-wide toggle ends
            // at its old right edge, 210.
            assertEquals(List.of(183, 196, 210, field.getY(), "svcpasswordhide.password"),
                    List.of(field.getWidth(), toggle.getX(), toggle.getRight(), toggle.getY(), field.getMessage().getString()));
            assertEquals(" svcpasswordhide.password_hidden", shown(field, ""));
            // The value is p plus a surrogate pair, three chars, so masking draws three asterisks
            // and drops the suggestion and overlay.
            String hidden = "*** svcpasswordhide.password_hidden", typed = "p\uD83D\uDE00";
            // Two presses: the text shows after the first and is hidden again after the second.
            for (String shown : List.of(hidden, typed + "sc " + typed, hidden)) {
                assertEquals(shown, shown(field, typed));
                toggle.onPress();
            }
            // Only the create-group screen has an extra field, and it must stay plain.
            if (widgets.size() > 2) assertEquals("pwsc pw", shown((EditBox) widgets.get(0), "pw"));
        }
    }

    private static String shown(EditBox box, String value) {
        box.value = value;
        box.suggestion = "s";
        box.preeditOverlay = new IMEPreeditOverlay("c");
        return box.extractWidgetRenderState() + " " + box.createNarrationMessage().getString();
    }
}
