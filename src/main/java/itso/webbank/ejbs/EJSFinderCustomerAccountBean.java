/*
 * Empty finder contract; the customer home offers only findByPrimaryKey, which its persister
 * serves.
 */
package itso.webbank.ejbs;

public interface EJSFinderCustomerAccountBean
{

}
