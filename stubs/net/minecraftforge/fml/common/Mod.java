package net.minecraftforge.fml.common;

/** Stand-in for Forge's mod annotation. */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();
}
