/*
 * Value wrapper around an int code whose equality follows that code; toString names codes 1, 2 and
 * 3.
 */
package app.core;

public final class Linearity {
 public final int value;

 public Linearity(int i5) {
 this.value = i5;
 }

 @Override
 public final boolean equals(Object obj) {
 if (obj instanceof Linearity) {
 int i5 = ((Linearity) obj).value;
 return this.value == i5;
 } else {
 return false;
 }
 }

 @Override
 public final int hashCode() {
 return Integer.hashCode(this.value);
 }

 @Override
 public final String toString() {
 int i5 = this.value;
 if (i5 == 1) {
 return "Linearity.Linear";
 }
 if (i5 == 2) {
 return "Linearity.FontHinting";
 }
 if (i5 == 3) {
 return "Linearity.None";
 }
 // Any other code, such as 0 or 4, prints as Invalid.
 return "Invalid";
 }
}
