package ui;

import javax.microedition.lcdui.Image;

/**
 * Representa el comportamiento de la vista centrada en una imagen.
 */
public final class ImageTextLayout {

    /**
     * Dibuja el recuadro con las líneas de texto y, si hay imagen, la imagen centrada encima.
     *
     * @param _graphics contexto de dibujo.
     * @param _viewX posición horizontal del recuadro.
     * @param _viewY posición vertical del recuadro.
     * @param _viewWidth ancho del recuadro.
     * @param _viewHeight alto del recuadro.
     * @param model líneas de texto a dibujar.
     * @param image imagen a dibujar, o null.
     */
    public final void drawImageWithText(final Graphics _graphics, final int _viewX, final int _viewY, final int _viewWidth, final int _viewHeight, final String[] model, final Image image) {
        // Without an image the frame keeps the given bounds; with one it grows upward by the image
        // height and keeps its bottom edge.
        if (isNull(image)) {
            // Sin imagen: solo el recuadro y el texto
            drawFrame(_viewX, _viewY, _viewWidth, _viewHeight, _graphics);
            int textY = _viewY + layoutConstants[27] - TextRenderer.font.getHeight();
            int linePositionY = textY;
            // Lines start at index layoutConstants[1] and step down one font height each; an empty
            // model draws only the frame.
            for (int line = layoutConstants[1]; isLess(line, model.length); line++, linePositionY += TextRenderer.font.getHeight()) {
                TextRenderer.font.drawString(_graphics, model[line], _viewX + _viewWidth / layoutConstants[5], linePositionY, layoutConstants[5]);
                "".length();
                if ("".length() != 0) {
                    return;
                }
            }
        } else {
            // El recuadro se amplía hacia arriba para dejar sitio a la imagen
            drawFrame(_viewX, _viewY - image.getHeight(), _viewWidth, _viewHeight + image.getHeight(), _graphics);
            _graphics.drawImage(image, _viewX + _viewWidth / layoutConstants[5], _viewY + _viewHeight / layoutConstants[5] - layoutConstants[9], layoutConstants[28]);
            int textY = _viewY + layoutConstants[27] - TextRenderer.font.getHeight();
            int linePositionY = textY;
            for (int line = layoutConstants[1]; isLess(line, model.length); line++, linePositionY += TextRenderer.font.getHeight()) {
                // Text moves up by the image height, like the frame top, so with _viewY 100 and a
                // 20-pixel image the frame starts at 80.
                TextRenderer.font.drawString(_graphics, model[line], _viewX + _viewWidth / layoutConstants[5], linePositionY - image.getHeight(), layoutConstants[5]);
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
    }
    private static int[] layoutConstants;

    public static void cinitclone() {
        // Constants must be set first, because the load call reads layoutConstants[37].
        initConstants();
        ResourceLoader.load(layoutConstants[37]);
        initialize();
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }
}
