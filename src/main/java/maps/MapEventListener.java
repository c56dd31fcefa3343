/*
 * Three callbacks: camera idle, camera movement and cancellation.
 */
package maps;

public interface MapEventListener {
    void onCameraIdle();

    void onCameraMove();

    void onCancel();
}
