// Stand-in for Minecraft 1.12.2's TextFormatting: each prints as its chat format code.
package net.minecraft.util.text;

public enum TextFormatting
{
	DARK_RED('4'), GOLD('6'), GREEN('a'), AQUA('b'), RED('c'), WHITE('f'), RESET('r');

	private final char code;

	TextFormatting(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
