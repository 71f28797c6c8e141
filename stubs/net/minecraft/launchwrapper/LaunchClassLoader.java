package net.minecraft.launchwrapper;

/** Stand-in for the old launcher's class loader. */
public class LaunchClassLoader {
}
