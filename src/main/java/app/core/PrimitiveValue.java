/*
 * Wraps one JSON-like scalar, a Boolean, Number or String, and gives number, BigInteger and string
 * views of it. Equality and hashing treat all integral types alike by value and compare other
 * numbers as doubles, except BigDecimal pairs, which use compareTo. Because every constructor
 * rejects null, value is never null after construction.
 */
package app.core;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class PrimitiveValue extends ValueNode {
  public final Serializable value;

  public PrimitiveValue(Boolean value) {
    this.value = Objects.requireNonNull(value);
  }

  public PrimitiveValue(Number value) {
    this.value = Objects.requireNonNull(value);
  }

  public PrimitiveValue(String value) {
    this.value = Objects.requireNonNull(value);
  }

  /**
   * BigInteger, Long, Integer, Short and Byte count as integral; Float, Double, BigDecimal and
   * lazily parsed numbers do not.
   */
  public static boolean isIntegral(PrimitiveValue v) {
    if (v.value instanceof Number) {
      Number number = (Number) v.value;
      return number instanceof BigInteger
          || number instanceof Long
          || number instanceof Integer
          || number instanceof Short
          || number instanceof Byte;
    } else {
      return false;
    }
  }

  /**
   * A BigInteger is returned as is and other integral types widen through long. Any other value is
   * converted to text, checked, and then parsed; for a Boolean that is "true" or "false".
   */
  public final BigInteger asBigInteger() {
    if (value instanceof BigInteger) {
      return (BigInteger) value;
    }
    if (isIntegral(this)) {
      return BigInteger.valueOf(asNumber().longValue());
    }
    String textValue = asString();
    ResultKt.validateNumber(textValue);
    return new BigInteger(textValue);
  }

  /**
   * Returns the value as a number; a string value is wrapped in a {@code LazyNumber}.
   */
  public final Number asNumber() {
    if (value instanceof Number) {
      return (Number) value;
    }
    if (value instanceof String) {
      // The string is kept and parsed only when a numeric accessor is called, so an invalid number
      // fails then, not here.
      return new com.google.gson.internal.LazilyParsedNumber((String) value);
    }
    throw new UnsupportedOperationException("Primitive is neither a number nor a string");
  }

  public final String asString() {
    if (value instanceof String) {
      return (String) value;
    }
    if (value instanceof Number) {
      // Goes through asNumber, which for a Number value returns it unchanged, so the result is the
      // Number's own toString.
      return asNumber().toString();
    }
    if (value instanceof Boolean) {
      return ((Boolean) value).toString();
    }
    throw new AssertionError("Unexpected value type: " + value.getClass());
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || PrimitiveValue.class != o.getClass()) {
      return false;
    }
    final PrimitiveValue other = (PrimitiveValue) o;
    final Serializable myValue = value;
    final Serializable thatValue = other.value;
    if (myValue == null) {
      return thatValue == null;
    }

    // If both primitives are integral, compare as integral, else compare as doubles
    if (isIntegral(this) && isIntegral(other)) {
      // Falls back to BigInteger only when one side needs it. Otherwise two longs are compared, so
      // Integer 5 and Long 5 are equal.
      if (myValue instanceof BigInteger || thatValue instanceof BigInteger)
        return asBigInteger().equals(other.asBigInteger());
      return asNumber().longValue() == other.asNumber().longValue();

      // Double comparison treats NaN as equal to NaN
    } else if (myValue instanceof Number && thatValue instanceof Number) {
      if (myValue instanceof BigDecimal && thatValue instanceof BigDecimal) {
        // BigDecimal objects that are different in representation can be equal.
        final BigDecimal myDecimal = myValue instanceof BigDecimal ? (BigDecimal) myValue : ResultKt.parseBigDecimal(asString());
        final BigDecimal thatDecimal = thatValue instanceof BigDecimal ? (BigDecimal) thatValue : ResultKt.parseBigDecimal(other.asString());
        // Example: 1.0 and 1.00 differ in scale, so BigDecimal.equals would reject them, but
        // compareTo returns 0 and they count as equal.
        return myDecimal.compareTo(thatDecimal) == 0;
      }

      // Example: Integer 1 against Double 1.0 reaches here, and both become 1.0, so they are
      // equal.
      final double myDouble = myValue instanceof Number ? asNumber().doubleValue() : Double.parseDouble(asString());
      final double thatDouble = thatValue instanceof Number ? other.asNumber().doubleValue() : Double.parseDouble(other.asString());
      return myDouble == thatDouble || (Double.isNaN(myDouble) && Double.isNaN(thatDouble));

      // Compare everything else
    } else {
      // Strings and Booleans compare with their own equals; a String "1" against Integer 1 lands
      // here and is not equal.
      return myValue.equals(thatValue);
    }
  }

  @Override
  public final int hashCode() {
    final Serializable myValue = value;
    if (myValue == null) {
      return 31;
    }
    final long bits;
    // An integral value hashes from its long value, so Integer 7 and Long 7 get the same hash,
    // matching equals.
    if (isIntegral(this)) {
      bits = asNumber().longValue();
    } else if ((myValue instanceof Number)) {
      bits = Double.doubleToLongBits(asNumber().doubleValue());
    } else {
      return myValue.hashCode();
    }
    // Folds the 64 bits into an int by XOR-ing the high half into the low half.
    return (int) (bits ^ (bits >>> 32));
  }
}
