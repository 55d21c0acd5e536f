package com.ibm.ejs.container;

/**
 * Stand-in for the application server's bean holder: one bean instance, and for a session bean
 * the UserTransaction that stays with it between calls.
 */
public class BeanO
{
	final Object bean;
	EJSUserTransaction userTransaction;

	BeanO(Object bean)
	{
		this.bean = bean;
	}

	public Object getEnterpriseBean()
	{
		return bean;
	}
}
