/*
 * Converts bytes into lowercase hexadecimal text, two digits per byte.
 */
package com.ralbevex.reseller.utils;

public class Encryption {

    public String byteToHex(byte num) {
        char[] hexDigits = new char[2];
        // The mask removes sign extension: byte -1 shifts to -1, which masks to 15, so the byte
        // gives "ff".
        hexDigits[0] = Character.forDigit((num >> 4) & 0xF, 16);
        hexDigits[1] = Character.forDigit((num & 0xF), 16);
        return new String(hexDigits);
    }

    public String encodeHexString(byte[] byteArray) {
        StringBuffer hexStringBuffer = new StringBuffer();
        for (int i = 0; i < byteArray.length; i++) {
            hexStringBuffer.append(byteToHex(byteArray[i]));
        }
        return hexStringBuffer.toString();
    }
}
