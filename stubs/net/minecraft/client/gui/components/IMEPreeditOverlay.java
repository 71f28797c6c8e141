package net.minecraft.client.gui.components;

/** Stand-in for Minecraft's IME composition overlay. */
public record IMEPreeditOverlay(String text) {
}
