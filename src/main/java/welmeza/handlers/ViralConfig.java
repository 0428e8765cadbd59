/*
 * Holds the mod's options, which the tracking handlers read through the static server instance.
 * Forge's config system fills the ServerConfig fields from the mod's config file. On the client,
 * the nested handler syncs them again whenever this mod's config is changed in game, so the
 * handlers see new values without a restart.
 */
package welmeza.handlers;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import welmeza.WelmeZa;

@Config(modid = WelmeZa.MODID)
public class ViralConfig
{

    @Config.Comment("Server-Side Options")
    @Config.Name("Server Options")
    public static final ServerConfig server = new ServerConfig();

    // This isn't an option configuration class, but an event listener for config changes
    @Mod.EventBusSubscriber(modid = WelmeZa.MODID)
    private static class EventHandler
    {

        /**
         * Client-only, so on a dedicated server the values come solely from the file.
         */
        @SubscribeEvent
		@SideOnly(Side.CLIENT)
        public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event)
        {
            // Config change events from other mods are ignored.
            if(event.getModID().equals(WelmeZa.MODID))
            {
                ConfigManager.sync(WelmeZa.MODID, Config.Type.INSTANCE);
            }
        }

    }

    public static class ServerConfig {

        @Config.Name("Enable Damage Tracking?")
        public boolean enableDamageTracking = true;

        @Config.Name("Enable Player Damage Tracking?")
        public boolean enablePlayerDamageTracking = true;

        @Config.Name("Enable Entity Rage Tracking?")
        public boolean enableEntityRageTracking = true;

        /**
         * Compared with a strict greater-than against the rounded final damage.
         */
        @Config.Name("Damage Threshold when to send message.")
        public int damageThres = 5;

        @Config.Name("Enable Viral Tracking?")
        public boolean enableViralTracking = true;

        @Config.Name("Enable Rage Tracking?")
        public boolean enableRageTracking = true;

        @Config.Name("Viral damage (Default is 0.5 = 50%)")
        public double viralDamagePerc = 0.5000000;

    }
}
