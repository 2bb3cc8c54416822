package com.valmetia.imemodule.utils.pinyin4j;

import com.valmetia.imemodule.utils.pinyin4j.multipinyin.Trie;

/**
 * A pinyin helper class that provides convenient methods for simple usage.
 */
public class PinyinHelper
{
    /**
     * Private constructor, can not be instantiated.
     */
    private PinyinHelper()
    {
    }

    /**
     * Return the head chars of the pinyin of the string. Multi-char words
     * found in the dictionary contribute the head char of each of their
     * pinyins. Chars without pinyin are kept if they are letters, otherwise
     * skipped. Collecting stops once four or more head chars are gathered.
     *
     * @param str the chinese string
     * @return the head chars of the pinyin string
     */
    public static String getPinYinHeadChar(final String str)
    {
        // Checked only after a whole char or word is handled, so the result can exceed this. Three
        // head chars plus a two-char word gives five.
        final int maxHeadChars = 4;
        // Get the common resource instance.
        final ChineseToPinyinResource resource = ChineseToPinyinResource.getInstance();
        final StringBuilder headPinyinStringBuilder = new StringBuilder();

        // A null str throws here, and an empty one returns "".
        final char[] strChars = str.toCharArray();
        int i = 0;

        while (i < strChars.length)
        {
            char ch = strChars[i];
            String pinyinRecord = null;
            Trie temp = resource.getUnicodeToHanyuPinyinTable();
            int j = i;
            // Starts at i so that an unmatched char advances i by exactly one.
            int pinyinRecordCharIndex = j;

            // Follow the trie as far as the following chars match, keeping the longest word with pinyin
            do
            {
                // Keys are the uppercase hex of each UTF-16 unit, as loadMultiPinyin stores them.
                // '中' becomes "4E2D".
                final String unicode = Integer.toHexString(ch).toUpperCase();
                temp = temp.get(unicode);
                if (temp != null)
                {
                    if (temp.getPinyin() != null)
                    {
                        pinyinRecord = temp.getPinyin();
                        pinyinRecordCharIndex = j;
                    }

                    temp = temp.getNextTire();
                } else
                {
                    break;
                }
                j++;
                if (j < strChars.length)
                {
                    ch = strChars[j];
                } else
                {
                    break;
                }
            } while (temp != null);

            if (pinyinRecord == null)
            {
                char pinyinChar = strChars[i];

                // isLetter is also true for CJK ideographs, so an unmapped Hanzi is kept as is.
                // Digits and punctuation are dropped.
                if (Character.isLetter(pinyinChar))
                {
                    headPinyinStringBuilder.append(pinyinChar);
                }
            } else
            {
                final String[] pinyins = resource.parsePinyinString(pinyinRecord);

                if (pinyins != null && pinyins.length > 0)
                {
                    for (String pinyin : pinyins)
                    {
                        headPinyinStringBuilder.append(pinyin.charAt(0));

                        // A single-char match adds only its first reading, while a word adds one
                        // head char per reading.
                        if (i == pinyinRecordCharIndex)
                        {
                            break;
                        }
                    }
                }
            }

            // Skips past every char of the longest matched word.
            i = pinyinRecordCharIndex + 1;
            if (headPinyinStringBuilder.length() >= maxHeadChars)
            {
                break;
            }
        }

        return headPinyinStringBuilder.toString();
    }
}
