/*
 * Holds a message's base object together with its info string and object array. At construction it
 * decodes an integer flags value from the leading characters of the info string, and
 * getSyntaxLevel derives its result from that value.
 */
package app.core;

public final class RawMessageInfo implements MessageInfo, MessageLayoutInfo {

    public final MessageLiteBase messageInfo;
    public final Object[] objects;
    public final String info;
    public final int flags;

    public RawMessageInfo(MessageLiteBase messageInfo, String info, Object[] objects) {
        super();
        this.messageInfo = messageInfo;
        this.info = info;
        this.objects = objects;
        // The flags are stored as a varint made of 13-bit chunks, one per char.
        char c = info.charAt(0);
        // For example, a first character 0xE000 adds 0xE000 & 0x1FFF = 0 and continues. A next
        // character 0x0001 ends the value and adds 1 << 13, giving flags 8192. A single character
        // such as 0x0005 gives 5 directly.
        if (c < '\ud800') {
            this.flags = (int) c;
        } else {
            int value = c & '\u1fff';
            int position = 1;
            int shift = 13;
            char next;

            while (true) {
                // The info string must contain a terminating character below 0xD800 after any
                // continuation characters, or charAt throws.
                next = info.charAt(position);
                position++;
                if (next < '\ud800') {
                    break;
                }

                value |= ((int) next & '\u1fff') << shift;
                shift += 13;
            }
            this.flags = value | next << shift;
        }
    }

    public final int getSyntaxLevel() {
        int flags = this.flags;
        // Bit 0 takes priority, giving 1. Otherwise bit 2 gives 3, and neither gives 2. For
        // example, flags 5 gives 1, flags 4 gives 3 and flags 0 gives 2.
        return ((flags) & 1) != 0 ? 1 : ((flags & 4) == 4 ? 3 : 2);
    }
}
