// Stand-in for the app's backend server (not reachable from here): the frame codec of the TCP
// protocol spoken by native-jni (src/main/c/native_jni.c, where the same format is documented).
//
//   frame    = u32 length (big-endian), then `length` bytes of payload
//   request  = u8 channel (1 account, 2 room), u8 op (the reply's messageType),
//              u16 name length + ASCII name of the NetManager native, u8 argument count,
//              arguments: tag byte + value, 'i' int32 | 'f' float32 | 'z' u8 |
//              's' u32 length + UTF-8 | 'b' u32 length + bytes (protobuf as the app built it)
//   reply    = u8 channel (1 account, 2 room, 3 push), u8 messageType, i16 statusCode, body bytes
package server;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Wire {

    static final int MAX_FRAME = 64 * 1024 * 1024;

    private Wire() {
    }

    /**
     * One request frame as the native library sends it.
     */
    static final class Request {
        final int channel;
        final int op;
        final String name;
        final List<Object> args;

        Request(int channel, int op, String name, List<Object> args) {
            this.channel = channel;
            this.op = op;
            this.name = name;
            this.args = args;
        }

        int i(int index) {
            Object o = index < args.size() ? args.get(index) : null;
            return o instanceof Integer ? (Integer) o : 0;
        }

        float f(int index) {
            Object o = index < args.size() ? args.get(index) : null;
            return o instanceof Float ? (Float) o : 0f;
        }

        String s(int index) {
            Object o = index < args.size() ? args.get(index) : null;
            return o instanceof String ? (String) o : "";
        }

        byte[] b(int index) {
            Object o = index < args.size() ? args.get(index) : null;
            return o instanceof byte[] ? (byte[]) o : new byte[0];
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(name).append('(');
            for (int k = 0; k < args.size(); k++) {
                Object o = args.get(k);
                if (k > 0) sb.append(", ");
                if (o instanceof byte[]) {
                    sb.append("bytes[").append(((byte[]) o).length).append(']');
                } else if (o instanceof String && ((String) o).length() > 40) {
                    sb.append('"').append(((String) o), 0, 40).append("...\"");
                } else if (o instanceof String) {
                    sb.append('"').append(o).append('"');
                } else {
                    sb.append(o);
                }
            }
            return sb.append(')').toString();
        }
    }

    /**
     * Reads one frame's payload; null at a clean end of stream.
     */
    static byte[] readFrame(InputStream in) throws IOException {
        DataInputStream din = new DataInputStream(in);
        int first = din.read();
        if (first < 0) return null;
        int len = (first << 24) | (din.readUnsignedByte() << 16) | (din.readUnsignedByte() << 8) | din.readUnsignedByte();
        if (len < 0 || len > MAX_FRAME) throw new IOException("bad frame length " + len);
        byte[] payload = new byte[len];
        din.readFully(payload);
        return payload;
    }

    static Request parseRequest(byte[] payload) throws IOException {
        try {
            ByteBuffer bb = ByteBuffer.wrap(payload);
            int channel = bb.get() & 0xff;
            int op = bb.get() & 0xff;
            int nameLen = bb.getShort() & 0xffff;
            byte[] name = new byte[nameLen];
            bb.get(name);
            int argc = bb.get() & 0xff;
            List<Object> args = new ArrayList<>(argc);
            for (int k = 0; k < argc; k++) {
                char tag = (char) (bb.get() & 0xff);
                switch (tag) {
                    case 'i':
                        args.add(bb.getInt());
                        break;
                    case 'f':
                        args.add(Float.intBitsToFloat(bb.getInt()));
                        break;
                    case 'z':
                        args.add(bb.get() != 0);
                        break;
                    case 's':
                    case 'b': {
                        int n = bb.getInt();
                        if (n < 0 || n > bb.remaining()) throw new IOException("bad argument length " + n);
                        byte[] v = new byte[n];
                        bb.get(v);
                        args.add(tag == 's' ? new String(v, StandardCharsets.UTF_8) : v);
                        break;
                    }
                    default:
                        throw new IOException("bad argument tag " + (int) tag);
                }
            }
            return new Request(channel, op, new String(name, StandardCharsets.US_ASCII), args);
        } catch (RuntimeException e) {
            throw new IOException("bad request frame", e);
        }
    }

    static byte[] replyFrame(int channel, int type, int status, byte[] body) {
        byte[] data = body == null ? new byte[0] : body;
        ByteBuffer bb = ByteBuffer.allocate(8 + data.length);
        bb.putInt(4 + data.length);
        bb.put((byte) channel);
        bb.put((byte) type);
        bb.putShort((short) status);
        bb.put(data);
        return bb.array();
    }
}
