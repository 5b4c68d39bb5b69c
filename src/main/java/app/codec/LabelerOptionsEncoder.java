/*
 * Builds field descriptors for an encoder of labeler options: maxLabels, confidenceThreshold and
 * customLocalModelOptions, numbered 1, 2 and 3 through each j0_2 property's d. The static block
 * chains the builders with Descriptors.next and closes the last with Descriptors.finish; the built
 * descriptors are not kept in fields.
 */
package app.codec;

import encoding.Descriptors;
import encoding.FieldDescriptor;
import encoding.FieldDescriptorBuilder;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class LabelerOptionsEncoder implements ObjectEncoder {
    public static final LabelerOptionsEncoder INSTANCE = new LabelerOptionsEncoder();

    static {
        FieldDescriptorBuilder maxLabelsBuilder = FieldDescriptor.builder("maxLabels");
        androidx.camera.core.j0_2 maxLabelsProperty = new androidx.camera.core.j0_2(11);
        maxLabelsProperty.d = 1;
        // next pairs the current name's property with its builder and returns the builder for the
        // name given here, so field numbers follow call order.
        FieldDescriptorBuilder confidenceThresholdBuilder = Descriptors.next(maxLabelsProperty, maxLabelsBuilder, "confidenceThreshold");
        androidx.camera.core.j0_2 confidenceThresholdProperty = new androidx.camera.core.j0_2(11);
        confidenceThresholdProperty.d = 2;
        FieldDescriptorBuilder customLocalModelOptionsBuilder = Descriptors.next(confidenceThresholdProperty, confidenceThresholdBuilder, "customLocalModelOptions");
        androidx.camera.core.j0_2 customLocalModelOptionsProperty = new androidx.camera.core.j0_2(11);
        customLocalModelOptionsProperty.d = 3;
        Descriptors.finish(customLocalModelOptionsProperty, customLocalModelOptionsBuilder);
    }

    @Override
    public final void encode(Object value, Object context) {
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
