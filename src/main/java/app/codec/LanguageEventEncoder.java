/*
 * Builds field descriptors for an encoder of language-identification log events:
 * inferenceCommonLogEvent, options, identifyLanguageResult and identifyPossibleLanguagesResult,
 * numbered 1 to 4 through each j0_2 property's d. The static block chains the builders with
 * Descriptors.next and closes the last with Descriptors.finish; the built descriptors are not kept
 * in fields, and the shared INSTANCE is the one handed out.
 */
package app.codec;

import encoding.Descriptors;
import encoding.FieldDescriptor;
import encoding.FieldDescriptorBuilder;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class LanguageEventEncoder implements ObjectEncoder {
    public static final LanguageEventEncoder INSTANCE = new LanguageEventEncoder();

    static {
        FieldDescriptorBuilder eventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        androidx.camera.core.j0_2 eventProperty = new androidx.camera.core.j0_2(11);
        eventProperty.d = 1;
        // Each next call takes the current name's property and builder and returns the builder for
        // the following name, so numbering follows call order.
        FieldDescriptorBuilder optionsBuilder = Descriptors.next(eventProperty, eventBuilder, "options");
        androidx.camera.core.j0_2 optionsProperty = new androidx.camera.core.j0_2(11);
        optionsProperty.d = 2;
        FieldDescriptorBuilder identifyLanguageResultBuilder = Descriptors.next(optionsProperty, optionsBuilder, "identifyLanguageResult");
        androidx.camera.core.j0_2 identifyLanguageResultProperty = new androidx.camera.core.j0_2(11);
        identifyLanguageResultProperty.d = 3;
        FieldDescriptorBuilder identifyPossibleLanguagesResultBuilder = Descriptors.next(identifyLanguageResultProperty, identifyLanguageResultBuilder, "identifyPossibleLanguagesResult");
        androidx.camera.core.j0_2 identifyPossibleLanguagesResultProperty = new androidx.camera.core.j0_2(11);
        identifyPossibleLanguagesResultProperty.d = 4;
        // finish closes identifyPossibleLanguagesResult as field 4, the last one.
        Descriptors.finish(identifyPossibleLanguagesResultProperty, identifyPossibleLanguagesResultBuilder);
    }

    @Override
    public final void encode(Object value, Object context) {
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
