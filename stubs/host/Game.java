// Plays Forge's and the game's part: loads the mod as Forge does, then posts one short fight's events.
package host;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.stream.Stream;

import com.dhanantry.scapeandrunparasites.init.SRPPotions;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import welmeza.WelmeZa;

public class Game
{
	// the mod's classes are found where WelmeZa was loaded from, as Forge scans a mod's files
	public static void load() throws Exception
	{
		Path root = Paths.get(WelmeZa.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(root.resolve("welmeza")))
		{
			for (Iterator<Path> it = files.filter(f -> f.toString().endsWith(".class")).iterator(); it.hasNext();)
			{
				String name = root.relativize(it.next()).toString();
				Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'));
				if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				{
					MinecraftForge.EVENT_BUS.register(type);
				}
				if (type.isAnnotationPresent(Mod.class))
				{
					Object mod = type.newInstance();
					for (Field field : type.getFields())
					{
						if (field.isAnnotationPresent(Mod.Instance.class))
						{
							field.set(null, mod);
						}
					}
					for (Method method : type.getMethods())
					{
						if (method.isAnnotationPresent(Mod.EventHandler.class))
						{
							method.invoke(mod, new FMLPreInitializationEvent());
						}
					}
				}
			}
		}
	}

	// a parasite with Rage II hits a player with Viral I, who hits back with a weapon
	public static EntityPlayer fight()
	{
		EventBus bus = MinecraftForge.EVENT_BUS;
		World world = new World(EnumDifficulty.HARD);
		EntityLivingBase parasite = new EntityLivingBase(world, "Parasite");
		EntityPlayer player = new EntityPlayer(world, "Player");
		player.effects.put(SRPPotions.VIRA_E, new PotionEffect(0));
		parasite.effects.put(SRPPotions.RAGE_E, new PotionEffect(1));
		parasite.attackDamage = new IAttributeInstance();
		parasite.attackDamage.modifiers.add(new AttributeModifier("mob_effect.srparasites:rage 0", 0.1, 2));
		parasite.attackDamage.modifiers.add(new AttributeModifier("mob_effect.srparasites:rage 1", 0.1, 2));
		bus.post(new LivingAttackEvent(player, new DamageSource(parasite, true), 8));
		bus.post(new LivingDamageEvent(player, new DamageSource(parasite, true), 14));
		player.mainHand = new ItemStack();
		player.mainHand.modifiers.put("generic.attackDamage", new AttributeModifier("Weapon modifier", 6, 0));
		bus.post(new LivingDamageEvent(parasite, new DamageSource(player, false), 10.5F));
		world.time = 240;
		bus.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, world));
		bus.post(new ConfigChangedEvent.OnConfigChangedEvent(WelmeZa.MODID));
		return player;
	}

	public static void main(String[] args) throws Exception
	{
		load();
		fight();
	}
}
