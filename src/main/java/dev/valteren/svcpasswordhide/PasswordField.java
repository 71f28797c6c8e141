/*
 * Lets a text field be given a visibility toggle and re-laid out.
 */
package dev.valteren.svcpasswordhide;

public interface PasswordField {

    void svcpasswordhide$protect(PasswordVisibility visibility);

    void svcpasswordhide$refreshLayout();
}
