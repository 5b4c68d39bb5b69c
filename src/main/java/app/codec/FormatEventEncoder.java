/*
 * Encodes a FormatEvent through an ObjectEncoderContext as one field named format. The static
 * initializer builds that descriptor once with a j0_2 property whose d is 1, and the shared
 * INSTANCE writes event.format under it on each encode call.
 */
package app.codec;

import encoding.Descriptors;
import encoding.FieldDescriptor;
import encoding.FieldDescriptorBuilder;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;

public final class FormatEventEncoder implements ObjectEncoder {
    public static final FormatEventEncoder INSTANCE = new FormatEventEncoder();
    public static final FieldDescriptor FORMAT_DESCRIPTOR;

    static {
        FieldDescriptorBuilder formatBuilder = FieldDescriptor.builder("format");
        androidx.camera.core.j0_2 formatProperty = new androidx.camera.core.j0_2(11);
        formatProperty.d = 1;
        FORMAT_DESCRIPTOR = Descriptors.build(formatProperty, formatBuilder);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException when given other types.
        FormatEvent event = (FormatEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        encoderContext.add(FORMAT_DESCRIPTOR, event.format);
    }
}
