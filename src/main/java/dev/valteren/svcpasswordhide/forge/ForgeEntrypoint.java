/*
 * Registers the mod with Forge under its id; no setup code runs here.
 */
package dev.valteren.svcpasswordhide.forge;

import net.minecraftforge.fml.common.Mod;

@Mod("svc_password_hide")
public final class ForgeEntrypoint {
}
