/*
 * Builds a lookup tree of pinyin keyed by uppercase hex char codes, so char code 0x4e2d becomes
 * 4E2D. Each node maps keys to child nodes and may carry a pinyin string. For longer words, one
 * char's node links through nextTire to a separate node whose map holds candidates for the
 * following char. load fills this node's map directly, while loadMultiPinyin walks or extends that
 * chain and stores the pinyin on the last char's node.
 */
package com.valmetia.imemodule.utils.pinyin4j.multipinyin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

/**
 * 是支持多发音的汉字单个unicode码的持有类
 */
public class Trie
{
    /**
     * 对应的拼音字符
     */
    private String pinyin;
    /**
     * 下一个Trie
     */
    private Trie nextTire;
    /**
     * 以汉字Hex编码为键的子节点
     */
    private Hashtable<String, Trie> values = new Hashtable<>();

    public String getPinyin()
    {
        return pinyin;
    }

    public void setPinyin(String pinyin)
    {
        this.pinyin = pinyin;
    }

    public Trie getNextTire()
    {
        return nextTire;
    }

    public void setNextTire(Trie nextTire)
    {
        this.nextTire = nextTire;
    }

    /**
     * 加载单发音库
     */
    public synchronized void load(InputStream input) throws IOException
    {
        InputStreamReader inputSR = null;
        BufferedReader reader = null;

        try
        {
            inputSR = new InputStreamReader(input);
            reader = new BufferedReader(inputSR);

            String line = null;

            while ((line = reader.readLine()) != null)
            {
                // Lines must be exactly a key and a pinyin separated by one space. Lines with any
                // other count of parts, including blank lines, are skipped.
                String[] pair = line.split(" ");

                if (pair.length != 2)
                {
                    continue;
                }

                Trie charTrie = new Trie();
                charTrie.pinyin = pair[1];
                // The key is stored as written in the file, not converted to hex. A repeated key
                // replaces the earlier node, together with any nextTire chain it had.
                put(pair[0], charTrie);
            }
        } finally
        {

            if (inputSR != null)
            {
                inputSR.close();
            }

            if (reader != null)
            {
                reader.close();
            }
        }
    }

    /**
     * 支持多音字的拼音库加载
     */
    public synchronized void loadMultiPinyin(InputStream input) throws IOException
    {
        InputStreamReader inputSR = null;
        BufferedReader reader = null;

        try
        {
            inputSR = new InputStreamReader(input);
            reader = new BufferedReader(inputSR);

            String line = null;
            while ((line = reader.readLine()) != null)
            {
                String[] pair = line.split(" ");

                if (pair.length != 2)
                {
                    continue;
                }

                String word = pair[0];
                String pinYins = pair[1];
                char[] chars = word.toCharArray();
                Trie temp = this;

                // Take a two-char word with codes 0x4E2D and 0x6587. At i 0 the root's node for
                // 4E2D is found or made. If that node has no nextTire, a new node holding an empty
                // entry for 6587 is linked to it. At i 1 that entry is found and receives pinYins.
                for (int i = 0; i < chars.length; i++)
                {
                    String unicodeHex = Integer.toHexString(chars[i]).toUpperCase();
                    Trie child = temp.get(unicodeHex);
                    if (child == null)
                    {
                        temp.put(unicodeHex, new Trie());
                        child = temp.get(unicodeHex);
                    }
                    Trie nextChild = child.getNextTire();
                    // On the last char the pinyin overwrites whatever an identical word left on
                    // this node. Its nextTire chain is kept, so longer words sharing this prefix
                    // stay reachable.
                    if (chars.length - 1 == i)
                    {
                        child.pinyin = pinYins;
                        break;
                    }
                    if (nextChild == null)
                    {
                        if (chars.length - 1 != i)
                        {
                            temp = new Trie();
                            child.setNextTire(temp);
                            temp.put(Integer.toHexString(chars[i + 1]).toUpperCase(), new Trie());
                        } else
                        {
                            continue;
                        }
                    } else
                    {
                        temp = nextChild;
                    }
                }
            }
        } finally
        {

            if (inputSR != null)
            {
                inputSR.close();
            }

            if (reader != null)
            {
                reader.close();
            }
        }
    }

    /**
     * 按汉字Hex编码查找子节点
     */
    public Trie get(String unicodeHex)
    {
        return values.get(unicodeHex);
    }

    /**
     * 按汉字Hex编码存储子节点
     */
    public void put(final String unicodeHex, final Trie trie)
    {
        // Replaces any node already stored under the same key. Hashtable rejects a null key or a
        // null value.
        values.put(unicodeHex, trie);
    }
}
