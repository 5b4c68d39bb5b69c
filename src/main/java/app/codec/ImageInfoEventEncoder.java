/*
 * Builds field descriptors for an encoder of image-info log events: inferenceCommonLogEvent,
 * options and imageInfo, numbered 1, 2 and 3 through each j0_2 property's d. The static block
 * chains the builders with Descriptors.next and closes the last with Descriptors.finish; no built
 * descriptor is kept in a field, and the shared INSTANCE is the one handed out.
 */
package app.codec;

import encoding.Descriptors;
import encoding.FieldDescriptor;
import encoding.FieldDescriptorBuilder;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class ImageInfoEventEncoder implements ObjectEncoder {
    public static final ImageInfoEventEncoder INSTANCE = new ImageInfoEventEncoder();

    static {
        FieldDescriptorBuilder eventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        androidx.camera.core.j0_2 eventProperty = new androidx.camera.core.j0_2(11);
        eventProperty.d = 1;
        // next takes the property for the current name and its builder, and returns the builder
        // for the name given here.
        FieldDescriptorBuilder optionsBuilder = Descriptors.next(eventProperty, eventBuilder, "options");
        androidx.camera.core.j0_2 optionsProperty = new androidx.camera.core.j0_2(11);
        optionsProperty.d = 2;
        FieldDescriptorBuilder imageInfoBuilder = Descriptors.next(optionsProperty, optionsBuilder, "imageInfo");
        androidx.camera.core.j0_2 imageInfoProperty = new androidx.camera.core.j0_2(11);
        imageInfoProperty.d = 3;
        // The last field is closed with finish instead of next, since no name follows it.
        Descriptors.finish(imageInfoProperty, imageInfoBuilder);
    }

    @Override
    public final void encode(Object value, Object context) {
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
