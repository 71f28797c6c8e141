package dev.valteren.svcpasswordhide;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;

/**
 * The show/hide toggle beside a protected password field; its message says what a press does.
 */
public final class VisibilityButton extends AbstractWidget {

    private final PasswordField field;
    private final PasswordVisibility visibility;

    public VisibilityButton(int x, int y, EditBox field, PasswordVisibility visibility) {
        super(x, y, 14, field.getHeight(), Component.translatable("svcpasswordhide.show_password"));
        this.field = (PasswordField) field;
        this.visibility = visibility;
    }

    public void onPress() {
        visibility.toggle();
        setMessage(Component.translatable(visibility.isVisible() ? "svcpasswordhide.hide_password" : "svcpasswordhide.show_password"));
        // The mask changes what layout measures.
        field.svcpasswordhide$refreshLayout();
    }
}
