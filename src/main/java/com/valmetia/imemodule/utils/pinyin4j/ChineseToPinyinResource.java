package com.valmetia.imemodule.utils.pinyin4j;

import com.valmetia.imemodule.utils.pinyin4j.multipinyin.Trie;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Holds the pinyin tables from the assets: char (and word) to pinyin, and the reverse index from
 * tone-less pinyin to chars that the keyboard's candidates come from.
 */
public class ChineseToPinyinResource
{
    private static final String UNICODE_TABLE = "pinyindb/unicode_to_hanyu_pinyin.txt";
    private static final String MULTI_TABLE = "pinyindb/multi_pinyin.txt";

    private static volatile ChineseToPinyinResource instance;

    private final Trie unicodeToHanyuPinyinTable = new Trie();

    /**
     * Tone-less syllable ("lv" for "lu:") to chars, built on first use. Common chars come first; within
     * each group, chars whose first reading is the syllable come before those that only have it as
     * another reading.
     */
    private TreeMap<String, List<String>> pinyinToHanzi;

    private ChineseToPinyinResource()
    {
        try
        {
            // Single chars first: load replaces nodes, loadMultiPinyin extends them with words.
            unicodeToHanyuPinyinTable.load(ResourceHelper.getResourceInputStream(UNICODE_TABLE));
            unicodeToHanyuPinyinTable.loadMultiPinyin(ResourceHelper.getResourceInputStream(MULTI_TABLE));
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    public static ChineseToPinyinResource getInstance()
    {
        if (instance == null)
        {
            synchronized (ChineseToPinyinResource.class)
            {
                if (instance == null)
                {
                    instance = new ChineseToPinyinResource();
                }
            }
        }
        return instance;
    }

    public Trie getUnicodeToHanyuPinyinTable()
    {
        return unicodeToHanyuPinyinTable;
    }

    /**
     * "(zhong1,zhong4)" gives [zhong1, zhong4]; a record without brackets gives null.
     */
    public String[] parsePinyinString(String pinyinRecord)
    {
        if (pinyinRecord == null)
        {
            return null;
        }
        int start = pinyinRecord.indexOf('(');
        int end = pinyinRecord.lastIndexOf(')');
        if (start < 0 || end <= start)
        {
            return null;
        }
        return pinyinRecord.substring(start + 1, end).split(",");
    }

    /**
     * Chars read as the typed syllable; when no syllable is spelled exactly so, the chars of the
     * syllables it begins, in syllable order. At most limit chars.
     */
    public List<String> getHanziForPinyin(String spelling, int limit)
    {
        TreeMap<String, List<String>> index = getPinyinToHanzi();
        List<String> exact = index.get(spelling);
        Set<String> result = new LinkedHashSet<>();
        if (exact != null)
        {
            result.addAll(exact);
        } else
        {
            for (List<String> chars : index.subMap(spelling, spelling + Character.MAX_VALUE).values())
            {
                result.addAll(chars);
                if (result.size() >= limit)
                {
                    break;
                }
            }
        }
        List<String> list = new ArrayList<>(result);
        return list.size() > limit ? list.subList(0, limit) : list;
    }

    /**
     * How many letters the first syllable of a spelling takes: all of them when the spelling is a syllable or the
     * start of one; else the first syllable of a split into known syllables (the last piece may be the start of
     * one), longest syllables first. All of them when no split fits.
     */
    public int getFirstSyllableLength(String spelling)
    {
        TreeMap<String, List<String>> index = getPinyinToHanzi();
        int n = spelling.length();
        // splits[i]: the letters from i split into syllables, the last piece maybe the start of one
        boolean[] splits = new boolean[n + 1];
        for (int i = n - 1; i >= 0; i--)
        {
            for (int end = n; end > i && !splits[i]; end--)
            {
                String piece = spelling.substring(i, end);
                splits[i] = end == n ? isSyllableStart(index, piece) : splits[end] && index.containsKey(piece);
                if (splits[i] && i == 0)
                {
                    return end;
                }
            }
        }
        return n;
    }

    private static boolean isSyllableStart(TreeMap<String, List<String>> index, String letters)
    {
        String next = index.ceilingKey(letters);
        return next != null && next.startsWith(letters);
    }

    private synchronized TreeMap<String, List<String>> getPinyinToHanzi()
    {
        if (pinyinToHanzi != null)
        {
            return pinyinToHanzi;
        }
        TreeMap<String, List<String>> primary = new TreeMap<>();
        TreeMap<String, List<String>> other = new TreeMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                ResourceHelper.getResourceInputStream(UNICODE_TABLE), "UTF-8")))
        {
            String line;
            while ((line = reader.readLine()) != null)
            {
                String[] pair = line.split(" ");
                String[] readings = pair.length == 2 ? parsePinyinString(pair[1]) : null;
                if (readings == null)
                {
                    continue;
                }
                String hanzi = new String(Character.toChars(Integer.parseInt(pair[0], 16)));
                Set<String> seen = new LinkedHashSet<>();
                for (String reading : readings)
                {
                    String syllable = reading.replaceAll("[0-9]", "").replace("u:", "v");
                    if (syllable.isEmpty() || syllable.equals("none") || !seen.add(syllable))
                    {
                        continue;
                    }
                    Map<String, List<String>> target = seen.size() == 1 ? primary : other;
                    List<String> chars = target.get(syllable);
                    if (chars == null)
                    {
                        target.put(syllable, chars = new ArrayList<>());
                    }
                    chars.add(hanzi);
                }
            }
        } catch (IOException | NumberFormatException e)
        {
            e.printStackTrace();
        }
        for (Map.Entry<String, List<String>> entry : other.entrySet())
        {
            List<String> chars = primary.get(entry.getKey());
            if (chars == null)
            {
                primary.put(entry.getKey(), entry.getValue());
            } else
            {
                chars.addAll(entry.getValue());
            }
        }
        // Common chars first: those of GB2312's first level (lead byte 0xB0 to 0xD7), each group in its order.
        Charset gb2312 = Charset.forName("GB2312");
        for (List<String> chars : primary.values())
        {
            chars.sort(Comparator.comparing(hanzi ->
            {
                byte[] code = hanzi.getBytes(gb2312);
                return code.length != 2 || (code[0] & 0xFF) < 0xB0 || (code[0] & 0xFF) > 0xD7;
            }));
        }
        pinyinToHanzi = primary;
        return primary;
    }
}
