/*
 * Contract for byte-array encryption and decryption, each taking associated data and able to throw
 * GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface SymmetricCipher {
   byte[] decrypt(byte[] data, byte[] associatedData) throws GeneralSecurityException;

   byte[] encrypt(byte[] data, byte[] associatedData) throws GeneralSecurityException;
}
