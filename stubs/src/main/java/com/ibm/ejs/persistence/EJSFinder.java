package com.ibm.ejs.persistence;

/**
 * Stand-in for the application server's finder result: the primary keys that a finder's query
 * found, one at a time.
 */
public interface EJSFinder
{
	/**
	 * The next key, or null after the last one.
	 */
	Object nextKey() throws Exception;
}
