package app.text;

public class StringTableDecoder {
    private static final String[] charTable = {""};
    private static final String[] chunkTable = {""};
    private static final String[] offsetTable = {""};

    public static String decodeString(int index) {
        int offsetChunkIndex = index / 4096;
        int offsetIndex = index % 4096;

        int nextOffsetChunkIndex = (index + 1) / 4096;
        int nextOffsetIndex = (index + 1) % 4096;

        String firstOffsetChunk = offsetTable[offsetChunkIndex];
        String secondOffsetChunk = offsetTable[nextOffsetChunkIndex];

        int startOffset = charAt(firstOffsetChunk, offsetIndex);
        int endOffset = charAt(secondOffsetChunk, nextOffsetIndex);

        char[] chars = new char[endOffset - startOffset];

        for (int i = 0; i < chars.length; i++) {
            int stringIndex = startOffset + i;
            int chunkIndex = stringIndex / 8192;
            int chunkOffset = stringIndex % 8192;

            String chunk = chunkTable[chunkIndex];
            // Each chunk entry is a single char holding an index into the char table
            int charTableIndex = chunk.charAt(chunkOffset) & 0xffff;

            int tableIndex = charTableIndex / 8192;
            int tableOffset = charTableIndex % 8192;

            String tableChunk = charTable[tableIndex];

            chars[i] = tableChunk.charAt(tableOffset);
        }
        return new String(chars);
    }

    // Reads a 32-bit value stored as two chars (low half first) at entry i
    private static int charAt(String s, int i) {
        char lowC = s.charAt(i * 2);
        int low = lowC & 0xffff;
        char hiC = s.charAt(i * 2 + 1);
        int hi = hiC & 0xffff;
        return hi << 16 | low;
    }
}
