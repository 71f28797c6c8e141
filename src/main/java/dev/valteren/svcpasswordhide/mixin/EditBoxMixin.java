/*
 * Patches EditBox so that a field given a PasswordVisibility through protect draws, lays out and
 * narrates masked text while hidden. Reads of the value field in rendering, layout, scrolling and
 * click mapping are redirected through display, and applyFormat is cut short with plain masked
 * text. Suggestions and the input-method composition overlay are dropped from rendering while
 * hidden, and narration gets a fixed label. The visibility object is the only state added, and
 * refreshLayout re-runs scrolling and positioning against whatever the current visibility
 * displays.
 */
package dev.valteren.svcpasswordhide.mixin;

import dev.valteren.svcpasswordhide.PasswordField;
import dev.valteren.svcpasswordhide.PasswordVisibility;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.IMEPreeditOverlay;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.util.FormattedCharSequence;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = EditBox.class, remap = false)
public abstract class EditBoxMixin implements PasswordField {

    /**
     * Null until protect is called; every hook treats null as an unprotected field and keeps
     * normal behaviour.
     */
    @Unique private PasswordVisibility svcpasswordhide$visibility;

    @Shadow private String value;
    @Shadow private String suggestion;
    @Shadow private IMEPreeditOverlay preeditOverlay;
    @Shadow private int cursorPos;

    @Shadow protected abstract void updateTextPosition();

    @Shadow protected abstract void scrollTo(int position);

    @Override
    public void svcpasswordhide$protect(PasswordVisibility visibility) {
        svcpasswordhide$visibility = visibility;
        // Asterisks are not as wide as the real glyphs, so scroll and text offset computed before
        // protection would be stale.
        svcpasswordhide$refreshLayout();
    }

    @Override
    public void svcpasswordhide$refreshLayout() {
        // Both calls read the value through the redirect below, so they measure plain or masked
        // text according to the current visibility.
        scrollTo(cursorPos);
        updateTextPosition();
    }

    @Unique
    private boolean svcpasswordhide$isHidden() {
        // True only when the field is protected and currently hidden.
        return svcpasswordhide$visibility != null && !svcpasswordhide$visibility.isVisible();
    }

    // Layout and rendering read the masked text so widths match what is drawn.
    @Redirect(
            method = {
                    "extractWidgetRenderState",
                    "updateTextPosition",
                    "scrollTo",
                    "getScreenX",
                    "findClickedPositionInText"
            },
            at = @At(value = "FIELD", target = "Lnet/minecraft/client/gui/components/EditBox;value:Ljava/lang/String;", opcode = Opcodes.GETFIELD)
    )
    private String svcpasswordhide$displayValue(EditBox field) {
        // Masking keeps the length, e.g. "abc" becomes "***", so cursor and selection indices into
        // value still point at the same places in the displayed text.
        return svcpasswordhide$visibility == null ? value : svcpasswordhide$visibility.display(value);
    }

    @Inject(method = "applyFormat", at = @At("HEAD"), cancellable = true)
    private void svcpasswordhide$maskFormattedText(String text, int offset, CallbackInfoReturnable<FormattedCharSequence> cir) {
        // Cancelling at HEAD skips the field's own formatting when hidden; the piece is masked and
        // returned with an empty style.
        if (svcpasswordhide$isHidden()) {
            cir.setReturnValue(FormattedCharSequence.forward(svcpasswordhide$visibility.display(text), Style.EMPTY));
        }
    }

    @Inject(method = "createNarrationMessage", at = @At("HEAD"), cancellable = true)
    private void svcpasswordhide$maskNarration(CallbackInfoReturnable<MutableComponent> cir) {
        if (svcpasswordhide$isHidden()) {
            // Narration gets a fixed translated label instead of the typed characters.
            cir.setReturnValue(Component.translatable("svcpasswordhide.password_hidden"));
        }
    }

    @Redirect(
            method = "extractWidgetRenderState",
            at = @At(value = "FIELD", target = "Lnet/minecraft/client/gui/components/EditBox;suggestion:Ljava/lang/String;", opcode = Opcodes.GETFIELD)
    )
    private String svcpasswordhide$hideSuggestion(EditBox field) {
        // Reading null here makes rendering behave as if no suggestion were set, so no completion
        // text appears beside the masked value.
        return svcpasswordhide$isHidden() ? null : suggestion;
    }

    @Redirect(
            method = "extractWidgetRenderState",
            at = @At(value = "FIELD", target = "Lnet/minecraft/client/gui/components/EditBox;preeditOverlay:Lnet/minecraft/client/gui/components/IMEPreeditOverlay;", opcode = Opcodes.GETFIELD)
    )
    private IMEPreeditOverlay svcpasswordhide$hideComposition(EditBox field) {
        // The same applies to the input-method composition overlay, whose uncommitted text would
        // otherwise be drawn unmasked.
        return svcpasswordhide$isHidden() ? null : preeditOverlay;
    }
}
