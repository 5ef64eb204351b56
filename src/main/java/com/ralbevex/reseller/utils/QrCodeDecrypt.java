/*
 * Splits a scanned code string into four text columns: product code, serial number, part number
 * and production date. After a fixed prefix is skipped, the first digit gives the column count n,
 * and split cuts the text into chunks of n+3 characters, keeping one character per column. decrypt
 * appends those characters column by column until a chunk has no usable character. It then returns
 * the first four columns in CODE, SN, PN, DATE order.
 */
package com.ralbevex.reseller.utils;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class QrCodeDecrypt {

    private final String DATE_FORMAT = "yyyy/MM/dd";
    private static final int MIN_ASCII_CODE_FOR_TOKEN_CHAR = 0x23;
    private static final int MAX_ASCII_CODE_FOR_TOKEN_CHAR = 0x25;
    private static final String BASE_URL = "http://www.vendor.example?";
    private static final int NUMBER_OF_GARBAGE_CHARS = 3;
    public static final int CODE = 0;
    public static final int SN = 1;
    public static final int PN = 2;
    public static final int DATE = 3;

    public static List<String> decrypt(String barcode) {
        List<String> code = new ArrayList<String>();
        // The first 18 characters are dropped, so a shorter barcode throws
        // StringIndexOutOfBoundsException.
        String assetID = barcode.substring(18);
        String productCode = "";
        String serialNumber = "";
        String partNumber = "";
        String productionDate = "";
        int delimiter;
        boolean parsed;
        try {
            delimiter = Integer.parseInt(assetID.substring(0, 1));
            parsed = true;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            delimiter = 0;
            parsed = false;
        }
        // If the first character is not a digit, the returned list holds four empty strings.
        if (parsed) {
            Pair<String, List<String>> nextSplit = split(assetID, delimiter);
            assetID = nextSplit.first;
            List<String> currentSplit = nextSplit.second;
            // one accumulated value per column of the code
            String[] fields = new String[delimiter];
            for (int i = 0; i < delimiter; i++) {
                fields[i] = "";
            }

            // Example with n of 4: "4PSNDxx" gives P, S, N and D with an empty rest, and the
            // all-empty split of that rest ends the loop.
            while (!isEverythingClear(currentSplit)) {
                int i;
                for (i = 0; i < currentSplit.size(); i++) {
                    // Entries are either all empty or all one character long, and all-empty
                    // entries end the loop, so charAt(0) is safe here.
                    if (!isCharToken(currentSplit.get(i).charAt(0))) {
                        fields[i] = fields[i] + currentSplit.get(i);
                    }
                }
                nextSplit = split(assetID, delimiter);
                currentSplit = nextSplit.second;
                assetID = nextSplit.first;
            }
            // Reading four columns needs n of at least 4; a smaller digit throws
            // ArrayIndexOutOfBoundsException.
            productCode = fields[0];
            serialNumber = fields[1];
            partNumber = fields[2];
            productionDate = fields[3];
        }


        code.add(CODE, productCode);
        code.add(SN, serialNumber);
        code.add(PN, partNumber);
        code.add(DATE, productionDate);

        return code;
    }


    private static boolean isCharToken(char c) {
        // Both bounds are inclusive, so three character codes count as tokens.
        return (c >= MIN_ASCII_CODE_FOR_TOKEN_CHAR && c <= MAX_ASCII_CODE_FOR_TOKEN_CHAR);
    }

    private static boolean isEverythingClear(List<String> list) {
        boolean clear = true;

        for (String s : list) {
            if (clear && !TextUtils.isEmpty(s) && !isCharToken(s.charAt(0))) {
                clear = false;
            }
        }
        return clear;
    }

    private static Pair<String, List<String>> split(String codeString, int delimiterChars) {
        List<String> result = new ArrayList<String>(delimiterChars);
        String newCodeString = null;

        // Text that is too short yields n empty entries and a null rest.
        if (TextUtils.isEmpty(codeString) || codeString.length() < delimiterChars) {
            for (int i = 0; i < delimiterChars; ++i) {
                result.add("");
            }
        } else {
            for (int i = 0; i < delimiterChars; ++i) {
                result.add(codeString.substring(i + 1, i + 2));
            }
            // Each chunk drops one character before the columns and two after them.
            newCodeString = codeString.substring(NUMBER_OF_GARBAGE_CHARS + delimiterChars);
        }
        return new Pair<String, List<String>>(newCodeString, result);
    }
}
