package kr.co.mc365.mobile.hybrid.photo_review.network;

import kr.co.mc365.mobile.hybrid.success.network.FileUploadSuccess;

/**
 * Photo review uploads. The upload code, the video service's flow and thumbnails are those of
 * FileUploadSuccess; the review image uses its PHOTO_REVIEW_IMAGE path.
 */
public class FileUpload extends FileUploadSuccess {
}
