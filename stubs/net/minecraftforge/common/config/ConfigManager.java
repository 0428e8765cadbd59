// Plain stand-in for Forge's ConfigManager: nothing here edits the @Config fields but their own code, so there is nothing to sync.
package net.minecraftforge.common.config;

public class ConfigManager
{
	public static void sync(String modid, Config.Type type)
	{
	}
}
