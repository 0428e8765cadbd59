/*
 * Reports damage details in chat to players on the server. onLivingAttack runs first at highest
 * priority and stores the difficulty-scaled incoming amount for a player victim in the shared
 * baseDmg field. onLivingDamage then runs last for the same hit and reads that stored value along
 * with the victim's viral amplifier and the attacker's rage amplifier, and sendMessageAndCalc
 * builds the report. onPlayerDamage separately tells an attacker how its hit compares to its
 * main-hand weapon figure, and onWorldTick periodically announces entities carrying two or more
 * rage modifiers. The reporting handlers are switched by ViralConfig flags.
 */
package welmeza;

import com.dhanantry.scapeandrunparasites.init.SRPPotions;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.EnumDifficulty;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import welmeza.handlers.ViralConfig;

public class Tracker {
	/**
	 * Damage recorded by the most recent player attack event and read by the next damage event; it
	 * is one field shared by every player and world, so it matches the current hit only while that
	 * hit's attack event was the last one recorded.
	 */
	private static float baseDmg = 0f;

	/**
	 * Highest priority lets this read the amount before other listeners change it; non-player
	 * victims leave baseDmg untouched.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onLivingAttack(final LivingAttackEvent event) {
		EntityLivingBase victim = event.getEntityLiving();

		// Returns without recording when the victim's world has field_72995_K set.
		if (victim.field_70170_p.field_72995_K)
		{
			return;
		}

		if (victim instanceof EntityPlayer) 
        {
			DamageSource source = event.getSource();
			float amount = event.getAmount();

			// scale difficulty-dependent damage the same way the player damage code does
			if (source.func_76350_n()) 
            {
				if (victim.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL) 
                {
					amount = 0.0F;
				}

				if (victim.field_70170_p.func_175659_aa() == EnumDifficulty.EASY) 
                {
					// Easy halves and adds one but never raises the amount: 6 becomes 4, while 1
					// stays 1 because 1.5 is larger.
					amount = Math.min(amount / 2.0F + 1.0F, amount);
				}

				if (victim.field_70170_p.func_175659_aa() == EnumDifficulty.HARD) 
                {
					// Hard multiplies by 1.5, so 6 becomes 9; Normal falls through unchanged.
					amount = amount * 3.0F / 2.0F;
				}
			}

            // Stored even when the source is not scaled, so the later damage handler always has
            // the amount of the latest player attack.
            baseDmg = amount;
		}
	}

	/**
	 * Lowest priority runs after the other listeners, so the amount read here includes their
	 * changes.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onLivingDamage(final LivingDamageEvent event) 
    {
        EntityLivingBase entity = event.getEntityLiving();
		if (!(entity instanceof EntityPlayer)) 
        {
            return;
        }
        EntityPlayer player = (EntityPlayer)entity;
		if (player.field_70170_p.field_72995_K)
		{
			return;
		}

		// Only hits whose source reports a living entity continue; the instanceof test also
		// rejects null.
		if (!(event.getSource().func_76346_g() instanceof EntityLivingBase)) 
        {
			return;
        }

        EntityLivingBase attacker = (EntityLivingBase)event.getSource().func_76346_g();

		if (attacker == null) return;

        PotionEffect viral = player.func_70660_b(SRPPotions.VIRA_E);
        PotionEffect rage = attacker.func_70660_b(SRPPotions.RAGE_E);

        // -1 marks an absent effect, one below amplifier 0, so (amp+1) in the multipliers becomes
        // zero and translateEffectLvl returns an empty string.
        int ampViral = -1;
        int ampRage = -1;

        if (viral != null)
        {
            ampViral = viral.func_76458_c();
        }

        if (rage != null)
        {
            ampRage = rage.func_76458_c();
        }

        if (ViralConfig.server.enableDamageTracking)
        {
            if (ampViral == -1 && ampRage == -1){
                sendMessageAndCalc(attacker, player, -1, -1, baseDmg, event);
            }
            else{
                sendMessageAndCalc(attacker, player, ampViral, ampRage, baseDmg, event);
            }
        }
	}

    /**
     * Second LivingDamageEvent listener, for hits on non-player victims; the attacker, which can
     * be any living entity, is told its damage relative to its main-hand item.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onPlayerDamage(final LivingDamageEvent event) 
    {
        if (!ViralConfig.server.enablePlayerDamageTracking)
            return;

        EntityLivingBase damagedMob = event.getEntityLiving();

		// if entity damaged is a player stop
        if (damagedMob instanceof EntityPlayer)
            return;

		if (damagedMob.field_70170_p.field_72995_K)
			return;
		
		if (!(event.getSource().func_76346_g() instanceof EntityLivingBase)) 
			return;
        
        float damage = event.getAmount();
        double mainHandDmg = 0;
        EntityLivingBase player = (EntityLivingBase)event.getSource().func_76346_g();
        ItemStack mainHand = player.func_184614_ca();

        Multimap<String, AttributeModifier> attributeModifiers = mainHand.func_111283_C(EntityEquipmentSlot.MAINHAND);
        Collection<AttributeModifier> damageModifiers = attributeModifiers.get("generic.attackDamage");

        // Each attack damage modifier adds its value plus one, so a single +6 modifier gives 7;
        // with no modifiers the figure falls back to 1.
        if (!damageModifiers.isEmpty())
        {
            for (AttributeModifier modifier : damageModifiers)
            {
                mainHandDmg += modifier.func_111164_d() + 1;
            }
        }
        else
        {
            mainHandDmg += 1;
        }

        // Ratio of dealt damage to that figure: 14 dealt against a figure of 7 shows 2.00x.
        float damageXMulti = (float) (damage / mainHandDmg);
        TextComponentString message = new TextComponentString(String.format("Damage dealt (" + TextFormatting.RED + "%.1f" + TextFormatting.RESET
         + ") Player damage(" + TextFormatting.RED + "%.1f" + TextFormatting.RESET + ") Damage muti (" + TextFormatting.GOLD + "%.2f" + TextFormatting.RESET + "x) ", damage, mainHandDmg, damageXMulti));
        player.func_145747_a(message);
    }

    /**
     * Derives rounded values for one chat line, which is sent only when the final damage exceeds
     * the configured threshold.
     */
    private static void sendMessageAndCalc(EntityLivingBase attacker, EntityPlayer player, int ampViral, int ampRage, float baseDmg, LivingDamageEvent event)
    {
        // round(damage * 100) / 100 rounds to 2dp
        float damage = Math.abs(Math.round(event.getAmount() * 100.0F) / 100.0F);
        // damage multipliers from the viral and rage amplifiers; rage adds 10% per level
        float viralMulti = (float)(1 + ((ampViral+1) * ViralConfig.server.viralDamagePerc));
        // Rage amplifier 1 gives 1.2; an absent effect (-1) gives 1.
        float rageMulti = (float)(1 + ((ampRage+1) * 0.1));
        // Divides the rage bonus out of the stored amount: baseDmg 12 with rage amplifier 1 gives
        // 10.0.
        float fixedDamage = Math.abs(Math.round(baseDmg / rageMulti * 100.0F) / 100.0F);

        // 100 - (damage / (baseDmg * viralMulti)) * 100 gives the percentage of damage resisted from base
        float dr = Math.abs(100.0F-Math.round(damage/(baseDmg*viralMulti)*100.0F*100.0F)/100.0F);

        String viralMsg = "";
        String rageMsg = "";

        // The viral part shows the fully multiplied figure: 10.0 × 1.2 × 1.5 = 18.00 for the
        // example above.
        if (ampViral != -1 && ViralConfig.server.enableViralTracking)
        {
            viralMsg = String.format(" and %sViral %s%s (%s%.2f%s)", TextFormatting.GREEN, translateEffectLvl(ampViral), TextFormatting.RESET, TextFormatting.GREEN,
             Math.abs(Math.round(fixedDamage * rageMulti * viralMulti * 100.0F) / 100.0F), TextFormatting.RESET);
        }
        
        // The rage part shows the damage with rage restored, 12.00 for the example.
        if (ampRage != -1 && ViralConfig.server.enableRageTracking)
        {
            rageMsg = String.format(" with %sRage %s%s (%s%.2f%s)", TextFormatting.DARK_RED, translateEffectLvl(ampRage), TextFormatting.RESET, TextFormatting.DARK_RED,
            Math.abs(Math.round(fixedDamage * rageMulti * 100.0F) / 100.0F), TextFormatting.WHITE);
        }

        // damageThres is an int, so the default 5 needs more than 5.0 final damage.
        if (damage > ViralConfig.server.damageThres)
        {
            String msg = String.format("Ouchies! %s%s%s%s (%s%.2f%s)%s dealt %s(%s%.2f%s) damage %s(%s%.2f%% DR%s)", TextFormatting.GOLD, attacker.func_70005_c_(), 
            TextFormatting.RESET, TextFormatting.WHITE, TextFormatting.RED, fixedDamage, TextFormatting.RESET, rageMsg+viralMsg, TextFormatting.WHITE,
            TextFormatting.RED, damage, TextFormatting.RESET, TextFormatting.WHITE, TextFormatting.AQUA, dr, TextFormatting.RESET);
            player.func_145747_a(new TextComponentString(msg));
            // An empty component adds a blank chat line after the report.
            player.func_145747_a(new TextComponentString(""));
        }
    }

    public static String translateEffectLvl(int lvl)
    {
        switch(lvl)
        {
            case -1:
                return "";
            case 0:
                return "I";
            case 1:
                return "II";
            case 2:
                return "III";
            case 3:
                return "IV";
            case 4:
                return "V";
            case 5:
                return "VI";
            case 6:
                return "VII";
            case 7:
                return "VIII";
            case 8:
                return "IX";
            case 9:
                return "X";
            case 10:
                return "XI";
            case 11:
                return "XII";
            case 12:
                return "XIII";
            case 13:
                return "XIV";
            case 14:
                return "XV";
            default:
                return Integer.toString(lvl);
        }

    }

    /**
     * Fires for both tick phases of every world; only the END phase on ticks where the world time
     * is a multiple of 240 continues.
     */
    @SubscribeEvent
	public static void onWorldTick(TickEvent.WorldTickEvent tick) 
    {
        if(!ViralConfig.server.enableEntityRageTracking)
            return;

        if (tick.phase != TickEvent.Phase.END)
            return;

        if (tick.world.func_82737_E() % 240 != 0) return;

        // Players are gathered in a first pass over the same entity list, so the second pass can
        // send each announcement to all of them.
        List<EntityPlayer> players = new ArrayList<EntityPlayer>();

        for (Entity entity : tick.world.field_72996_f)
        {
            if (entity instanceof EntityPlayer)
            {
                players.add((EntityPlayer)entity);
            }
        }

        for (Entity entity : tick.world.field_72996_f)
        {
            if (!(entity instanceof EntityLivingBase)) continue;

            IAttributeInstance atkdmg = ((EntityLivingBase)entity).func_110148_a(SharedMonsterAttributes.field_111264_e);
            if (atkdmg == null || entity == null) continue;

            // count rage effect modifiers (operation 2) on the attack damage attribute
            int rageCount = (int)atkdmg.func_111130_a(2).stream().filter(v -> {
                return v.func_111166_b().startsWith("mob_effect.srparasites:rage");
            }).count();

            // Two or more matching modifiers trigger a message naming the entity and the count,
            // sent to every gathered player.
            if (rageCount >= 2)
            {
                for (EntityPlayer player : players)
                    player.func_145747_a(new TextComponentString(TextFormatting.GOLD + entity.func_70005_c_() + TextFormatting.RESET + " has " + TextFormatting.RED + rageCount));
            }
        }
    }
}
