/*
 * Adds a visibility toggle beside the password field of two screens that are targeted by class
 * name. After init finishes, it shrinks the field, protects it with a fresh hidden
 * PasswordVisibility, relabels it and places a button in the freed space. The button gets the same
 * field and visibility instance. Each init builds a new visibility, so the field starts hidden
 * again whenever the screen is re-initialised.
 */
package dev.valteren.svcpasswordhide.mixin;

import dev.valteren.svcpasswordhide.PasswordField;
import dev.valteren.svcpasswordhide.PasswordVisibility;
import dev.valteren.svcpasswordhide.VisibilityButton;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = {
        "de.maxhenkel.voicechat.gui.CreateGroupScreen",
        "de.maxhenkel.voicechat.gui.EnterPasswordScreen"
}, remap = false)
public abstract class GroupPasswordScreenMixin extends Screen {

    @Shadow(remap = false) private EditBox password;

    protected GroupPasswordScreenMixin(Component title) {
        super(title);
    }

    @Inject(method = "init()V", at = @At("TAIL"), remap = false)
    private void svcpasswordhide$addVisibilityButton(CallbackInfo ci) {
        PasswordVisibility visibility = new PasswordVisibility();
        // Captured before shrinking so the button ends where the field used to: a field spanning
        // 100 to 300 shrinks to end at 283, and the button starts at 286.
        int originalRight = password.getRight();
        // Shrink the field to make room for the 14px toggle button plus a 3px gap.
        password.setWidth(password.getWidth() - 14 - 3);
        ((PasswordField) password).svcpasswordhide$protect(visibility);
        password.setMessage(Component.translatable("svcpasswordhide.password"));
        // Uses the field's own y so the button sits level with it.
        addRenderableWidget(new VisibilityButton(originalRight - 14, password.getY(), password, visibility));
    }
}
