package com.ibm.vap.converters;

/**
 * Stand-in for the application server's string converter of the deployed persisters. Strings are
 * written as the bean holds them, and the blanks that pad a CHAR column are trimmed when read.
 */
public class VapTrimStringConverter
{
	private static final VapTrimStringConverter singleton = new VapTrimStringConverter();

	public static VapTrimStringConverter singleton()
	{
		return singleton;
	}

	public Object dataFrom(Object value)
	{
		return value;
	}

	public Object objectFrom(Object data)
	{
		return (data == null) ? null : ((String) data).stripTrailing();
	}
}
