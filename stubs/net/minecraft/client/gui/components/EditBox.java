package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;
import net.minecraft.util.FormattedCharSequence;

/** Stand-in for Minecraft's text field. */
public class EditBox extends AbstractWidget {
    public String value = "", suggestion;
    public IMEPreeditOverlay preeditOverlay;
    private int cursorPos;

    public EditBox(int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }
    private FormattedCharSequence applyFormat(String text, int offset) { return FormattedCharSequence.forward(text, Style.EMPTY); }
    private void updateTextPosition() { }
    private void scrollTo(int position) { }
    public String extractWidgetRenderState() {
        return applyFormat(value, 0).text() + (suggestion == null ? "" : suggestion)
                + (preeditOverlay == null ? "" : preeditOverlay.text());
    }
    /**
     * Narration is the bare value here, while Minecraft's field wraps label and value in a
     * translated narration.
     */
    public MutableComponent createNarrationMessage() { return () -> value; }
}
