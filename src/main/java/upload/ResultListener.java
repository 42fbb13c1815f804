package upload;

/** Told whether the upload of the disk-queue entry with this id reached the server. */
public interface ResultListener {
    void onSuccess(String entryId);

    void onFailure(String entryId);
}
