package net.minecraft.launchwrapper;

/** Stand-in for LaunchWrapper's class loader. */
public class LaunchClassLoader {
}
