/*
 * Draws animated strokes for a layer. The constructor turns the opacity, width, dash and optional
 * dash-offset values, plus any layer blur or drop shadow, into keyframe animations. Each one is
 * handed to the layer and observed by this object, so a value change invalidates the host
 * drawable. Until setContents sorts the neighbouring path contents into trim-path groups,
 * pathGroups is empty and getBounds and draw have nothing to measure or stroke. draw configures
 * one shared paint per frame, then strokes each group, trimming it when the group carries a trim
 * path. addValueCallback replaces single properties with callback-driven values.
 */
package app.animation.drawing;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import graphics.LayerPaint;
import keyframe.AnimationListener;
import keyframe.BaseKeyframeAnimation;
import keyframe.DropShadowKeyframeAnimation;
import keyframe.FloatKeyframeAnimation;
import keyframe.IntegerKeyframeAnimation;
import keyframe.ValueCallback;
import keyframe.ValueCallbackKeyframeAnimation;
import keypath.KeyPath;
import layer.DrawingLayer;
import model.AnimatableValue;
import utils.GraphicsUtils;
import utils.MiscUtils;
import values.AnimatableIntegerValue;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseStrokeContent implements AnimationListener, KeyPathContent, DrawableContent {

    public final DrawingLayer layer;
    /**
     * Scratch path reused for every segment of a trimmed group, so draw allocates no path per
     * segment.
     */
    public final Path pathCopy;
    public final com.airbnb.lottie.s_2 drawable;
    /**
     * TrimPathGroup entries built by setContents in scan order; getBounds and draw iterate them in
     * that order.
     */
    public final ArrayList pathGroups = new ArrayList();
    public final ArrayList dashPatternAnimations;
    /**
     * Per-frame buffer for the clamped, scaled dash values; its length is fixed at construction to
     * the dash pattern count.
     */
    public final float[] dashPatternValues;
    public final FloatKeyframeAnimation widthAnimation;
    public BaseKeyframeAnimation blurAnimation;
    public DropShadowKeyframeAnimation dropShadowAnimation;
    public final BaseKeyframeAnimation opacityAnimation;
    public final FloatKeyframeAnimation dashOffsetAnimation;
    public ValueCallbackKeyframeAnimation colorFilterAnimation;
    /**
     * rect and path are scratch objects that both getBounds and draw reset and refill.
     */
    public final RectF rect = new RectF();
    public final LayerPaint paint = new LayerPaint(1);
    public final PathMeasure pathMeasure = new PathMeasure();
    public final Path path = new Path();
    /**
     * Blur radius applied in the previous draw; when the radius is unchanged, the mask-filter
     * update is skipped.
     */
    public float lastBlurRadius = 0.0f;

    public BaseStrokeContent(com.airbnb.lottie.s_2 drawable, DrawingLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit, AnimatableIntegerValue opacity, AnimatableValue width, List dashPatterns, AnimatableValue dashOffset) {
        this.drawable = drawable;
        this.layer = layer;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
        this.opacityAnimation = opacity.createAnimation();
        // The width value must produce a FloatKeyframeAnimation, or this cast throws
        // ClassCastException.
        this.widthAnimation = (FloatKeyframeAnimation) width.createAnimation();
        // Dash offset is optional; when it is absent, draw uses an offset of 0.
        if (dashOffset == null) {
            this.dashOffsetAnimation = null;
        } else {
            this.dashOffsetAnimation = (FloatKeyframeAnimation) dashOffset.createAnimation();
        }
        dashPatternAnimations = new ArrayList(dashPatterns.size());
        this.dashPatternValues = new float[dashPatterns.size()];
        for (int i = 0; i < dashPatterns.size(); i++) {
            dashPatternAnimations.add(((AnimatableValue) dashPatterns.get(i)).createAnimation());
        }
        // Each animation is handed to the layer here, and below it gets this object as update
        // listener, so every change reaches onValueChanged.
        layer.addAnimation(opacityAnimation);
        layer.addAnimation(widthAnimation);
        for (int i = 0; i < dashPatternAnimations.size(); i++) {
            layer.addAnimation((BaseKeyframeAnimation) dashPatternAnimations.get(i));
        }
        FloatKeyframeAnimation dashOffsetAnimation = this.dashOffsetAnimation;
        if (dashOffsetAnimation != null) {
            layer.addAnimation(dashOffsetAnimation);
        }
        opacityAnimation.addUpdateListener(this);
        widthAnimation.addUpdateListener(this);
        for (int i = 0; i < dashPatterns.size(); i++) {
            ((BaseKeyframeAnimation) dashPatternAnimations.get(i)).addUpdateListener(this);
        }
        BaseKeyframeAnimation offsetAnimation = this.dashOffsetAnimation;
        if (offsetAnimation != null) {
            offsetAnimation.addUpdateListener(this);
        }
        // Blur and drop shadow exist only when the layer has those effects. Otherwise
        // blurAnimation starts null until a blur callback is added, and dropShadowAnimation stays
        // null.
        if (layer.getBlurEffect() != null) {
            this.blurAnimation = ((AnimatableValue) layer.getBlurEffect().blurriness).createAnimation();
            this.blurAnimation.addUpdateListener(this);
            layer.addAnimation(this.blurAnimation);
        }
        if (layer.getDropShadowEffect() != null) {
            this.dropShadowAnimation = new DropShadowKeyframeAnimation(this, layer, layer.getDropShadowEffect());
        }
        this.pathCopy = new Path();
    }

    @Override
    public final void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        TrimPathGroup currentTrimPathGroup = null;
        TrimPathContent trimPath = null;
        // Scanning backwards, each INDIVIDUALLY trim overwrites the previous match, so trimPath
        // ends as the match with the lowest index. For example, matches at indices 1 and 3 leave
        // index 1, and the first group built below inherits it.
        for (int i = contentsBefore.size() - 1; i >= 0; i--) {
            ContentContainer content = (ContentContainer) contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent candidate = (TrimPathContent) content;
                if (candidate.type == ShapeTrimPath$Type.INDIVIDUALLY) {
                    trimPath = candidate;
                }
            }
        }
        if (trimPath != null) {
            trimPath.addListener(this);
        }
        // contentsAfter is also scanned from the end. Each INDIVIDUALLY trim closes the open group
        // and opens its own; each path content joins the open group, or opens one on the inherited
        // trimPath (possibly null) if none is open. Other content types are skipped. For example,
        // [pathA, trimT, pathB] yields the groups [inherited: pathB] and then [T: pathA].
        for (int i = contentsAfter.size() - 1; i >= 0; i--) {
            ContentContainer content = (ContentContainer) contentsAfter.get(i);
            if (content instanceof TrimPathContent && ((TrimPathContent) content).type == ShapeTrimPath$Type.INDIVIDUALLY) {
                TrimPathContent groupTrimPath = (TrimPathContent) content;
                if (currentTrimPathGroup != null) {
                    pathGroups.add(currentTrimPathGroup);
                }
                currentTrimPathGroup = new TrimPathGroup(groupTrimPath);
                groupTrimPath.addListener(this);
            } else if (content instanceof ItemUpdatedEvent) {
                if (currentTrimPathGroup == null) {
                    currentTrimPathGroup = new TrimPathGroup(trimPath);
                }
                currentTrimPathGroup.contents.add((ItemUpdatedEvent) content);
            }
        }
        // The loop only stores a group when the next trim opens, so the last open group is added
        // here.
        if (currentTrimPathGroup != null) {
            pathGroups.add(currentTrimPathGroup);
        }
    }

    @Override
    public void addValueCallback(ValueCallback callback, Object value) {
        PointF point = com.airbnb.lottie.v_2.a;
        // Keys are matched by reference with ==, and the first match applies and returns; this key
        // selects opacity.
        if (value == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(callback);
            return;
        }
        if (value == com.airbnb.lottie.v_2.n) {
            this.widthAnimation.setValueCallback(callback);
            return;
        }
        // For the color filter, the old callback animation is removed from the layer first. A null
        // callback leaves no color-filter animation; any other callback gets a new animation that
        // is observed and registered on the layer.
        if (value == com.airbnb.lottie.v_2.F) {
            ValueCallbackKeyframeAnimation previous = this.colorFilterAnimation;
            DrawingLayer layer = this.layer;
            if (previous != null) {
                layer.removeAnimation(previous);
            }
            if (callback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            ValueCallbackKeyframeAnimation colorFilter = new ValueCallbackKeyframeAnimation(callback, null);
            this.colorFilterAnimation = colorFilter;
            colorFilter.addUpdateListener(this);
            layer.addAnimation(this.colorFilterAnimation);
            return;
        }
        // Blur reuses the existing blur animation if there is one; otherwise it creates a
        // callback-driven one, so blur can be overridden even when the layer had no blur effect.
        if (value == com.airbnb.lottie.v_2.e) {
            BaseKeyframeAnimation blur = this.blurAnimation;
            if (blur != null) {
                blur.setValueCallback(callback);
                return;
            }
            ValueCallbackKeyframeAnimation blurCallback = new ValueCallbackKeyframeAnimation(callback, null);
            this.blurAnimation = blurCallback;
            blurCallback.addUpdateListener(this);
            this.layer.addAnimation(this.blurAnimation);
            return;
        }
        // The remaining keys target parts of the drop shadow and are ignored when the layer had no
        // drop shadow; keys that match nothing fall through with no effect.
        Integer num = 5;
        DropShadowKeyframeAnimation dropShadow = this.dropShadowAnimation;
        if (value == num && dropShadow != null) {
            dropShadow.shadowColor.setValueCallback(callback);
            return;
        }
        if (value == com.airbnb.lottie.v_2.B && dropShadow != null) {
            dropShadow.setOpacityCallback(callback);
            return;
        }
        if (value == com.airbnb.lottie.v_2.C && dropShadow != null) {
            dropShadow.shadowDirection.setValueCallback(callback);
            return;
        }
        if (value == com.airbnb.lottie.v_2.D && dropShadow != null) {
            dropShadow.shadowDistance.setValueCallback(callback);
            return;
        }
        if (value == com.airbnb.lottie.v_2.E && dropShadow != null) {
            dropShadow.shadowRadius.setValueCallback(callback);
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Unions every group's paths, mapped through parentMatrix, into the scratch path; group
        // trims are not applied here.
        Path path = this.path;
        path.reset();
        for (int i = 0; i < this.pathGroups.size(); i++) {
            TrimPathGroup group = (TrimPathGroup) this.pathGroups.get(i);
            for (int j = 0; j < group.contents.size(); j++) {
                path.addPath(((ItemUpdatedEvent) group.contents.get(j)).getPath(), parentMatrix);
            }
        }
        RectF bounds = this.rect;
        path.computeBounds(bounds, false);
        // The stroke straddles the path, so the bounds grow by half the width and then by one more
        // unit. For example, bounds (10,10,50,30) with width 4 become (8,8,52,32) and finally
        // (7,7,53,33).
        float width = this.widthAnimation.getFloatValue();
        float halfWidth = width / 2.0f;
        bounds.set(bounds.left - halfWidth, bounds.top - halfWidth, bounds.right + halfWidth, bounds.bottom + halfWidth);
        outBounds.set(bounds);
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float[] points = (float[]) GraphicsUtils.POINTS.get();
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[2] = 37394.73f;
        points[3] = 39575.234f;
        parentMatrix.mapPoints(points);
        // Nothing to draw when the matrix collapses the shape to zero width or height.
        if (points[0] == points[2] || points[1] == points[3]) {
            return;
        }
        IntegerKeyframeAnimation opacity = (IntegerKeyframeAnimation) this.opacityAnimation;
        // Opacity is a 0 to 100 percentage scaled by parentAlpha. For example, parentAlpha 255 and
        // opacity 50 give (1.0 * 50) / 100 * 255 = 127.5, which truncates to 127 and is then
        // clamped to 0 to 255.
        int alpha = (int) (((parentAlpha / 255.0f) * opacity.getIntValue(opacity.keyframes.getCurrentKeyframe(), opacity.getInterpolatedProgress())) / 100.0f * 255.0f);
        PointF point = MiscUtils.POINT;
        int clampedAlpha = Math.max(0, Math.min(255, alpha));
        LayerPaint strokePaint = this.paint;
        strokePaint.setAlpha(clampedAlpha);
        // Width is multiplied by the matrix scale; a zero or negative result draws nothing.
        strokePaint.setStrokeWidth(this.widthAnimation.getFloatValue() * GraphicsUtils.getScale(parentMatrix));
        if (strokePaint.getStrokeWidth() <= 0.0f) {
            return;
        }
        // Each dash value is read, clamped and multiplied by the matrix scale into the reused
        // buffer. For example, dash 0.5 and gap 0 at scale 2 become 2 and 0.2.
        if (!this.dashPatternAnimations.isEmpty()) {
            float scale = GraphicsUtils.getScale(parentMatrix);
            int index = 0;
            float dashOffset = 0.0f;
            while (true) {
                if (index >= this.dashPatternAnimations.size()) {
                    break;
                }
                float[] values = this.dashPatternValues;
                float dashValue = ((Float) ((BaseKeyframeAnimation) this.dashPatternAnimations.get(index)).getValue()).floatValue();
                values[index] = dashValue;
                // Even entries are dashes (at least 1), odd entries are gaps (at least 0.1).
                if (index % 2 == 0) {
                    if (dashValue < 1.0f) {
                        values[index] = 1.0f;
                    }
                } else if (dashValue < 0.1f) {
                    values[index] = 0.1f;
                }
                values[index] = values[index] * scale;
                index++;
            }
            // The offset scales like the dashes; without an offset animation it stays 0.
            FloatKeyframeAnimation offsetAnimation = this.dashOffsetAnimation;
            if (offsetAnimation != null) {
                dashOffset = ((Float) offsetAnimation.getValue()).floatValue() * scale;
            }
            strokePaint.setPathEffect(new DashPathEffect(this.dashPatternValues, dashOffset));
        }
        // When a color-filter callback is set, it supplies the paint's filter each frame.
        ValueCallbackKeyframeAnimation colorFilter = this.colorFilterAnimation;
        if (colorFilter != null) {
            strokePaint.setColorFilter((ColorFilter) colorFilter.getValue());
        }
        BaseKeyframeAnimation blur = this.blurAnimation;
        if (blur != null) {
            float blurRadius = ((Float) blur.getValue()).floatValue();
            BlurMaskFilter blurMaskFilter = null;
            // Radius 0 removes the mask filter and an unchanged radius keeps the current one.
            // Otherwise a filter with radius / 2 is used, so radius 10 gives 5.
            if (blurRadius == 0.0f) {
                strokePaint.setMaskFilter(null);
            } else if (blurRadius != this.lastBlurRadius) {
                // The layer keeps the last filter so equal radii reuse one instance.
                DrawingLayer layer = this.layer;
                if (layer.blurMaskFilterRadius != blurRadius) {
                    blurMaskFilter = new BlurMaskFilter(blurRadius / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    layer.blurMaskFilter = blurMaskFilter;
                    layer.blurMaskFilterRadius = blurRadius;
                } else {
                    blurMaskFilter = layer.blurMaskFilter;
                }
                strokePaint.setMaskFilter(blurMaskFilter);
            }
            this.lastBlurRadius = blurRadius;
        }
        DropShadowKeyframeAnimation dropShadow = this.dropShadowAnimation;
        if (dropShadow != null) {
            // Drop-shadow settings go onto the same paint before any group is drawn.
            dropShadow.applyTo(strokePaint);
        }
        for (int i = 0; i < this.pathGroups.size(); i++) {
            TrimPathGroup group = (TrimPathGroup) this.pathGroups.get(i);
            TrimPathContent groupTrimPath = group.trimPath;
            Path path = this.path;
            ArrayList contents = group.contents;
            if (groupTrimPath != null) {
                path.reset();
                // Group paths are combined in reverse list order, matching the order the segments
                // are walked below.
                for (int j = contents.size() - 1; j >= 0; j--) {
                    path.addPath(((ItemUpdatedEvent) contents.get(j)).getPath(), parentMatrix);
                }
                TrimPathContent trim = group.trimPath;
                // Start and end are divided by 100 and the offset by 360; for example, 25, 75 and
                // 90 give 0.25, 0.75 and 0.25.
                float trimStart = ((Float) trim.start.getValue()).floatValue() / 100.0f;
                float trimEnd = ((Float) trim.end.getValue()).floatValue() / 100.0f;
                float trimOffset = ((Float) trim.offset.getValue()).floatValue() / 360.0f;
                // A trim that covers nearly the whole path, with start under 0.01 and end over
                // 0.99, draws the combined path untrimmed.
                if (trimStart < 0.01f && trimEnd > 0.99f) {
                    canvas.drawPath(path, strokePaint);
                } else {
                    PathMeasure pathMeasure = this.pathMeasure;
                    pathMeasure.setPath(path, false);
                    // The total length sums every contour, because PathMeasure.getLength measures
                    // only the current contour.
                    float length = pathMeasure.getLength();
                    while (pathMeasure.nextContour()) {
                        length += pathMeasure.getLength();
                    }
                    // The offset shifts both ends, and the end is capped at length + start - 1 so
                    // the range spans less than one full pass. For example, length 200 with start
                    // 0.5, end 1.0 and offset 0.25 gives start 150 and end min(250, 349) = 250,
                    // which wraps 50 past the end.
                    float offsetLength = trimOffset * length;
                    float startLength = (trimStart * length) + offsetLength;
                    float endLength = Math.min((trimEnd * length) + offsetLength, (length + startLength) - 1.0f);
                    float currentLength = 0.0f;
                    // Segments are walked in the same reverse order, each copied into pathCopy and
                    // transformed; currentLength holds the distance covered before the segment.
                    for (int j = contents.size() - 1; j >= 0; j--) {
                        Path segment = this.pathCopy;
                        segment.set(((ItemUpdatedEvent) contents.get(j)).getPath());
                        segment.transform(parentMatrix);
                        pathMeasure.setPath(segment, false);
                        float segmentLength = pathMeasure.getLength();
                        // The trimmed range wraps past the end of the path.
                        if (endLength > length && (endLength - length) + 0.0f < currentLength + segmentLength && currentLength < endLength - length) {
                            // The wrapped part, from 0 to endLength - length, is drawn from the
                            // start of the path. Continuing the example, a first segment of length
                            // 80 is trimmed from 0 to 50 / 80 = 0.625, because start 150 is not
                            // past 200.
                            GraphicsUtils.applyTrimPath(segment, startLength > length ? (startLength - length) / segmentLength : 0.0f, Math.min((endLength - length) / segmentLength, 1.0f), 0.0f);
                            canvas.drawPath(segment, strokePaint);
                        } else {
                            // Otherwise a segment is drawn only if it overlaps start to end:
                            // trimmed when it crosses either end, whole when it lies fully inside.
                            // For example, a segment from 100 to 200 with start 150 and end 200 is
                            // trimmed from 0.5 to 1.0.
                            float segmentEnd = currentLength + segmentLength;
                            if (segmentEnd >= startLength && currentLength <= endLength) {
                                if (segmentEnd > endLength || startLength >= currentLength) {
                                    GraphicsUtils.applyTrimPath(segment, startLength < currentLength ? 0.0f : (startLength - currentLength) / segmentLength, endLength > segmentEnd ? 1.0f : (endLength - currentLength) / segmentLength, 0.0f);
                                    canvas.drawPath(segment, strokePaint);
                                } else {
                                    canvas.drawPath(segment, strokePaint);
                                }
                            }
                        }
                        // Skipped segments still advance the running length, so later offsets stay
                        // correct.
                        currentLength += segmentLength;
                    }
                }
            } else {
                // Without a trim, the group's paths are combined and stroked in one call.
                path.reset();
                for (int j = contents.size() - 1; j >= 0; j--) {
                    path.addPath(((ItemUpdatedEvent) contents.get(j)).getPath(), parentMatrix);
                }
                canvas.drawPath(path, strokePaint);
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        // Key-path matching is delegated to MiscUtils, with this content as the match target.
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
