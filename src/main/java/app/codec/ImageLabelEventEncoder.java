/*
 * Builds field descriptors for an encoder of image-label log events: inferenceCommonLogEvent,
 * options, imageInfo, labelCount and highestConfidence, numbered 1 to 5 through each j0_2
 * property's d. The static block chains the builders with Descriptors.next and closes the last
 * with Descriptors.finish; the built descriptors are not kept in fields, and the shared INSTANCE
 * is the one handed out.
 */
package app.codec;

import encoding.Descriptors;
import encoding.FieldDescriptor;
import encoding.FieldDescriptorBuilder;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class ImageLabelEventEncoder implements ObjectEncoder {
    public static final ImageLabelEventEncoder INSTANCE = new ImageLabelEventEncoder();

    static {
        FieldDescriptorBuilder eventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        androidx.camera.core.j0_2 eventProperty = new androidx.camera.core.j0_2(11);
        eventProperty.d = 1;
        // Each next call takes the current name's property and builder and returns the builder for
        // the following name, so the numbering follows the order of these calls.
        FieldDescriptorBuilder optionsBuilder = Descriptors.next(eventProperty, eventBuilder, "options");
        androidx.camera.core.j0_2 optionsProperty = new androidx.camera.core.j0_2(11);
        optionsProperty.d = 2;
        FieldDescriptorBuilder imageInfoBuilder = Descriptors.next(optionsProperty, optionsBuilder, "imageInfo");
        androidx.camera.core.j0_2 imageInfoProperty = new androidx.camera.core.j0_2(11);
        imageInfoProperty.d = 3;
        FieldDescriptorBuilder labelCountBuilder = Descriptors.next(imageInfoProperty, imageInfoBuilder, "labelCount");
        androidx.camera.core.j0_2 labelCountProperty = new androidx.camera.core.j0_2(11);
        labelCountProperty.d = 4;
        FieldDescriptorBuilder highestConfidenceBuilder = Descriptors.next(labelCountProperty, labelCountBuilder, "highestConfidence");
        androidx.camera.core.j0_2 highestConfidenceProperty = new androidx.camera.core.j0_2(11);
        highestConfidenceProperty.d = 5;
        // finish closes highestConfidence as field 5, the end of the chain.
        Descriptors.finish(highestConfidenceProperty, highestConfidenceBuilder);
    }

    @Override
    public final void encode(Object value, Object context) {
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
