/*
 * Interface for values that report an integer amount and a type string, with a shared DEFAULT
 * constant.
 */
package app.core;

public interface ItemAmount {
   ServiceLocator DEFAULT = new ServiceLocator(7);

   int getAmount();

   String getType();
}
