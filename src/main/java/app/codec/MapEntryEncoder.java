/*
 * Encodes a Map.Entry as two fields, its key under ProtoWriter.MAP_KEY_DESCRIPTOR and its value
 * under ProtoWriter.MAP_VALUE_DESCRIPTOR, through the shared INSTANCE.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        Charset charset = ProtoWriter.CHARSET;
        Object key = entry.getKey();
        // The key is added before the value, so the two fields always reach the context in that
        // order.
        objectEncoderContext.add(ProtoWriter.MAP_KEY_DESCRIPTOR, key);
        objectEncoderContext.add(ProtoWriter.MAP_VALUE_DESCRIPTOR, entry.getValue());
    }
}
