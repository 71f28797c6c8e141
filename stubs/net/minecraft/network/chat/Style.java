package net.minecraft.network.chat;

/** Stand-in for Minecraft's text style. */
public final class Style {
    public static final Style EMPTY = new Style();
}
