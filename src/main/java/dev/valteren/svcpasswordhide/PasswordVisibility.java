/*
 * Tracks whether a password is shown, starting hidden, and masks it with one asterisk per char.
 */
package dev.valteren.svcpasswordhide;

public final class PasswordVisibility {

    private boolean visible;

    public boolean isVisible() {
        return visible;
    }

    public void toggle() {
        visible = !visible;
    }

    public String display(String value) {
        return visible ? value : "*".repeat(value.length());
    }
}
