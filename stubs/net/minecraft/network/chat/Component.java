package net.minecraft.network.chat;

/** Stand-in for Minecraft's text; translatable reads as its key. */
public interface Component {
    String getString();
    static MutableComponent translatable(String key) { return () -> key; }
}
